package at.brinorex.betterfurnaces.gui;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

// Takes only a stack that has an ore dictionary name.
public class SlotOreDict extends Slot
{
    public SlotOreDict(IInventory inv, int slot, int x, int y)
    {
        super(inv, slot, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack is)
    {
        return OreDictionary.getOreID(is) != -1;
    }
}
