package at.brinorex.betterfurnaces.api;

// For other mods' items that power the furnace from its fuel slot (3).
public interface IElectricFuelItem
{
	public int getEnergyScaled(IBetterFurnace furnace, int max);

	public void blockUpdate(IBetterFurnace furnace);

	public void update(IBetterFurnace furnace);

	// true if one cook cycle's energy was taken
	public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace);
}
