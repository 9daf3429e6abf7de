/*
 * A slot that shows its stack but refuses both pickup and placement, so the held upgrade stays
 * where it is while its screen is open.
 */
package at.brinorex.betterfurnaces.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// Shows the held upgrade; it can be neither taken nor replaced.
public class SlotDisabled extends Slot
{
    public SlotDisabled(IInventory inv, int slot, int x, int y)
    {
        super(inv, slot, x, y);
    }

    @Override
    public boolean func_82869_a(EntityPlayer player)
    {
        // False, so the stack cannot be taken.
        return false;
    }

    @Override
    public boolean func_75214_a(ItemStack is)
    {
        // False for any stack, so nothing can be put in.
        return false;
    }
}
