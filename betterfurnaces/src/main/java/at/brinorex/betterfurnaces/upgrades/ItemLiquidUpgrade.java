/*
 * Liquid upgrade item whose furnace hooks are all inert. getSmeltingResult gives null,
 * getFuelValue gives 0, canSmelt gives true, the smelting, tick and block-update hooks do nothing,
 * and changesColor is false with colour 0. Its only non-default answer is canBeInPackage returning
 * true, which lets it be placed in a package alongside the other package-capable upgrades.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLiquidUpgrade extends Item implements IBFUpgrade
{
	@Override
	public boolean canBeInPackage() 
	{
		return true;
	}

	@Override
	public ItemStack[] getSmeltingResult(ItemStack item,
			IBetterFurnace furnace, int upgradeSlot, IInventory package_inv) 
	{
		return null;
	}

	@Override
	public int getFuelValue(int upgradeSlot, IBetterFurnace furnace, int fuel,
			IInventory package_inv) 
	{
		// Returns 0 whatever fuel is passed in, unlike ItemEnderUpgrade, which hands the fuel
		// value back.
		return 0;
	}

	@Override
	public boolean canSmelt(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
		return true;
	}

	@Override
	public void onSmelting(IBetterFurnace furnace, ItemStack[] newItems,
			int upgradeSlot, IInventory package_inv) 
	{
		
	}

	@Override
	public void modifySmeltingResult(IBetterFurnace furnace,
			ItemStack[] newItems, int upgradeSlot, IInventory package_inv) 
	{
		
	}

	@Override
	public void afterSmelting(IBetterFurnace furnace, ItemStack[] newItems,
			int upgradeSlot, IInventory package_inv) 
	{
		
	}

	@Override
	public void updateTick(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
				
	}
	
	@Override
	public void blockUpdate(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
		
	}

	@Override
	public boolean changesColor(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
		return false;
	}

	@Override
	public int getColor(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
		return 0;
	}

}
