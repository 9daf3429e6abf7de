/*
 * Ore-dictionary upgrade that keeps the chosen item as a one-slot NBTInventory read from the
 * "OreDict" compound of the upgrade stack. func_77659_a opens GUI 5, and the tooltip shows the ore
 * name of the chosen item. modifySmeltingResult swaps any smelting result that shares the chosen
 * item's ore ID for the chosen item. The other hooks are inert, and the item may be placed in a
 * package.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.gui.NBTInventory;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ItemOreDictUpgrade extends Item implements IBFUpgrade 
{
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player,
			List list, boolean par4) 
	{
		// Nothing is added to the tooltip when the stack has no "OreDict" entry, and the name line
		// is indented by three spaces.
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("OreDict"))
		{
			NBTInventory inv = new NBTInventory(itemstack.func_77978_p().func_74775_l("OreDict"), null, 1);
			list.add("   " + OreDictionary.getOreName(OreDictionary.getOreID(inv.func_70301_a(0))));
		}
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.openGui(BetterFurnaces.instance, 5, world, 0, 0, 0);
		return stack;
	}

	@Override
	public ItemStack[] getSmeltingResult(ItemStack item, IBetterFurnace furnace,
			int upgradeSlot, IInventory package_inv) 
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
		// Results are left untouched unless the upgrade stack carries an "OreDict" compound.
		if (package_inv.func_70301_a(upgradeSlot).func_77942_o() && package_inv.func_70301_a(upgradeSlot).func_77978_p().func_74764_b("OreDict"))
		{
			NBTInventory inv = new NBTInventory(package_inv.func_70301_a(upgradeSlot).func_77978_p().func_74775_l("OreDict"), null, 1);
			// An id of -1 fails the check inside the loop for every entry, so no result is
			// replaced.
			int id = OreDictionary.getOreID(inv.func_70301_a(0));
			for (int i = 0; i < newItems.length; i++)
			{
				if  (id != -1 && OreDictionary.getOreID(newItems[i]) == id)
				{
					// The replacement keeps the original count but takes its item and damage from
					// the chosen stack. A result of 3 items with the same ore ID becomes 3 of the
					// chosen item at its damage value. The change is written into newItems in
					// place, which is how the caller receives it.
					newItems[i] = new ItemStack(inv.func_70301_a(0).func_77973_b(), newItems[i].field_77994_a, inv.func_70301_a(0).func_77960_j());
				}
			}
		}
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
		
	}

	@Override
	public boolean canBeInPackage() 
	{
		return true;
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
