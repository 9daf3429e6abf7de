package at.brinorex.betterfurnaces.api;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.tileentity.IHopper;
import net.minecraft.world.World;

// The furnace as upgrades see it.
public interface IBetterFurnace extends ISidedInventory, IHopper
{
	public boolean hasExtraStorage();

	public boolean hasUpgrade(Item upgrade);

	public boolean hasElectricUpgrade();

	// slot (6 to 8) holding the upgrade, or -1
	public int getUpgradeIndex(Item upgrade);

	// side index of the front, 2 to 5
	public byte getFacing();

	// getWorldObj, which the tile entity provides
	public World func_145831_w();
}
