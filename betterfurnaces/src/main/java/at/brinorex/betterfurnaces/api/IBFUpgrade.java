package at.brinorex.betterfurnaces.api;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Implemented by upgrade items. package_inv is the inventory holding the upgrade stack at
 * upgradeSlot: the furnace itself, or the NBTInventory of an upgrade package.
 */
public interface IBFUpgrade
{
	// null leaves the result to other upgrades or the vanilla recipe
	public ItemStack[] getSmeltingResult(ItemStack item, IBetterFurnace furnace, int upgradeSlot, IInventory package_inv);

	// returns what is added to fuel
	public int getFuelValue(int upgradeSlot, IBetterFurnace furnace, int fuel, IInventory package_inv);

	public boolean canSmelt(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv);

	public void onSmelting(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv);

	public void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv);

	public void afterSmelting(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv);

	public void updateTick(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv);

	public void blockUpdate(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv);

	public boolean changesColor(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv);

	public int getColor(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv);

	public boolean canBeInPackage();
}
