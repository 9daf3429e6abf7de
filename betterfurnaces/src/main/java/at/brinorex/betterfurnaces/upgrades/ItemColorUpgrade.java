/*
 * Colour upgrade item whose only active furnace hooks are about colour. changesColor always
 * answers true, getColor reads an integer stored under "Color" in the upgrade stack's tag, and
 * blockUpdate calls the world's func_147458_c at the furnace position. The smelting and fuel hooks
 * return neutral values: no result, 0 fuel and smelting always allowed. func_77659_a opens GUI id
 * 4 and hands the stack back unchanged.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemColorUpgrade extends Item implements IBFUpgrade 
{
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.openGui(BetterFurnaces.instance, 4, world, 0, 0, 0);
		return stack;
	}
	
	@Override
	public ItemStack[] getSmeltingResult(ItemStack item, IBetterFurnace furnace, int upgradeSlot, IInventory package_inv) 
	{
		return null; 
	}

	@Override
	public int getFuelValue(int upgradeSlot, IBetterFurnace furnace, int fuel, IInventory package_inv) 
	{
		return 0;
	}
	
	@Override
	public boolean canSmelt(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		return true; 
	}

	@Override
	public void onSmelting(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv) 
	{

	}

	@Override
	public void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv) 
	{

	}
	
	@Override
	public void afterSmelting(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv) 
	{

	}
	
	@Override
	public void updateTick(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		
	}
	
	@Override
	public void blockUpdate(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		// Both coordinate triples are the furnace's own position, each cast to int from the
		// furnace's coordinate getters, so the call names a single block.
		furnace.func_145831_w().func_147458_c((int)furnace.func_96107_aA(), (int)furnace.func_96109_aB(), (int)furnace.func_96108_aC(), (int)furnace.func_96107_aA(), (int)furnace.func_96109_aB(), (int)furnace.func_96108_aC());
	}
	
	@Override
	public boolean changesColor(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		return true;
	}
	
	@Override
	public int getColor(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{	
		ItemStack upgr = package_inv.func_70301_a(upgradeSlot);
		// The tag is read through func_77978_p only after func_77942_o passes, and the "Color" key
		// is checked before its value is read.
		if (upgr.func_77942_o() && upgr.func_77978_p().func_74764_b("Color"))
		{
			return upgr.func_77978_p().func_74762_e("Color");
		}
		// A stack whose tag has no "Color" entry makes getColor return -1, even though
		// changesColor still answers true.
		return -1;
	}
	
	@Override
	public boolean canBeInPackage() 
	{
		return true;
	}
}
