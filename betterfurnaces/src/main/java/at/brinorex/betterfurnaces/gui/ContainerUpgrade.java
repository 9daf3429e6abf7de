/*
 * Window for an upgrade item held in the player's hand, with one locked slot showing that stack.
 * On the client, each change-detection pass compresses the held stack's NBT and sends it to the
 * server on the upgrade channel. receiveNBTData decodes such bytes back onto the same slot's
 * stack.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.network.BFMessage;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;

public class ContainerUpgrade extends Container
{

    public int id;
    public InventoryPlayer inv;

    public ContainerUpgrade(final InventoryPlayer playerInv, final int ID)
    {
        id = ID;
        // An id of 7 is stored as 5, so both are treated alike wherever id is read.
        if (id == 7) id = 5;
        inv = playerInv;

        // field_70461_c is the selected hotbar index, so the slot mirrors the held item and
        // SlotDisabled keeps it in place.
        func_75146_a(new SlotDisabled(playerInv, playerInv.field_70461_c, 154, 6));
    }

    @Override
    public boolean func_75145_c(final EntityPlayer player)
    {
        return true;
    }

    @Override
    public ItemStack func_82846_b(final EntityPlayer player, final int index)
    {
        // Nothing moves; the slot's current stack is returned unchanged.
        return func_75139_a(index).func_75211_c();
    }

    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        // Sends only from the client and only when the held stack has a tag. It repeats on every
        // call, not just on change, and assumes slot 0 holds a stack.
        if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
        {
            final ItemStack stack = func_75139_a(0).func_75211_c();
            if (stack.func_77942_o()) BetterFurnaces.instance.sendToServer(new BFMessage(Const.upgradeChannel, getData(stack.field_77990_d)));
        }
    }

    public void receiveNBTData(final byte[] data)
    {
        final ItemStack stack = func_75139_a(0).func_75211_c();
        try
        {
            // Replaces the held stack's whole tag; if reading fails, the old tag stays.
            stack.field_77990_d = CompressedStreamTools.func_152457_a(data, NBTSizeTracker.field_152451_a);
        } catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private byte[] getData(final NBTTagCompound comp)
    {
        byte[] data;
        try
        {
            data = CompressedStreamTools.func_74798_a(comp);
        } catch (final IOException e)
        {
            e.printStackTrace();
            data = new byte[0];
        }
        return data;
    }
}
