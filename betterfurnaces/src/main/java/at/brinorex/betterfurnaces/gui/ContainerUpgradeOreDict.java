/*
 * Editor for an ore-dictionary upgrade held in the hand. Slot 0 shows the held item locked, and
 * slot 1 is a one-slot NBTInventory loaded from the stack's "OreDict" tag if present. Slots 2-37
 * are the player's inventory, with the held hotbar slot locked as well. Whenever that inventory
 * reports a change, func_75142_b writes its tag back under "OreDict" on the held stack, so the
 * edit lives in the item itself.
 */
package at.brinorex.betterfurnaces.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerUpgradeOreDict extends Container
{
    InventoryPlayer					inv;
    protected NBTInventory			itemInv;

    public ContainerUpgradeOreDict(final InventoryPlayer par1InventoryPlayer)
    {
        inv = par1InventoryPlayer;

        func_75146_a(new SlotDisabled(par1InventoryPlayer, par1InventoryPlayer.field_70461_c, 154, 6));

        final ItemStack upgrade = par1InventoryPlayer.func_70301_a(par1InventoryPlayer.field_70461_c);
        // Existing contents are restored from the tag; otherwise the single slot starts empty.
        if (upgrade.func_77942_o() && upgrade.func_77978_p().func_74764_b("OreDict")) itemInv = new NBTInventory(upgrade.func_77978_p().func_74775_l("OreDict"), this, 1);
        else itemInv = new NBTInventory(1, this);
        func_75146_a(new SlotOreDict(itemInv, 0, 26, 34));

        int i;
        for (i = 0; i < 3; i++)
        {
            for (int j = 0; j < 9; j++)
            {
                func_75146_a(new Slot(par1InventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (i = 0; i < 9; i++)
        {
            // The hotbar copy of the held item is locked too, so it can't be moved while its tag
            // is being edited.
            if (i == par1InventoryPlayer.field_70461_c) func_75146_a(new SlotDisabled(par1InventoryPlayer, i, 8 + i * 18, 142));
            else func_75146_a(new Slot(par1InventoryPlayer, i, 8 + i * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(final EntityPlayer player)
    {
        return true;
    }

    @Override
    public void func_75130_a(final IInventory par1IInventory)
    {
        super.func_75130_a(par1IInventory);

    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        // The tag is written only after changed() reports an edit, through the stack shown in slot
        // 0.
        if (itemInv.changed()) func_75139_a(0).func_75211_c().func_77983_a("OreDict", itemInv.getNBTTag());
    }

    @Override
    public ItemStack func_82846_b(final EntityPlayer player, final int index)
    {
        ItemStack itemstack = null;
        final Slot slot = (Slot) field_75151_b.get(index);
        if (slot != null && slot.func_75216_d())
        {
            final ItemStack itemstack2 = slot.func_75211_c();
            itemstack = itemstack2.func_77946_l();

            // Stacks in indices 0 and 1 go into the player slots, filled from the end; player
            // stacks merge into indices 0-1.
            if (index < 2)
            {
                if (!func_75135_a(itemstack2, 2, field_75151_b.size(), true)) return null;
            } else
            {
                if (!func_75135_a(itemstack2, 0, 2, false)) return null;
            }

            // Merging shrinks the stack in place. An empty slot is cleared; otherwise it is marked
            // changed.
            if (itemstack2.field_77994_a == 0) slot.func_75215_d(null);
            else slot.func_75218_e();
        }

        return itemstack;
    }
}
