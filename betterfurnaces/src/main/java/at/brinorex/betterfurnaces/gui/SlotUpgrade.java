/*
 * A slot that accepts only items implementing IBFUpgrade. When pack is set, it also requires
 * canBeInPackage to return true.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.api.IBFUpgrade;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotUpgrade extends Slot
{
    boolean pack;

    public SlotUpgrade(IInventory inv, int slot, int x, int y, boolean pack)
    {
	super(inv, slot, x, y);
	this.pack = pack;
    }

    @Override
    public boolean func_75214_a(ItemStack is)
    {
	// Null stacks are refused, and a pack value of false skips the package check.
	if (is != null && is.func_77973_b() instanceof IBFUpgrade && (!this.pack || ((IBFUpgrade) is.func_77973_b()).canBeInPackage()))
	    return true;
	else
	    return false;
    }

}
