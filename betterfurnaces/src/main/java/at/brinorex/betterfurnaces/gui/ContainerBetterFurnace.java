/*
 * Server-side furnace window and its client mirror. The constructor lays out furnace, upgrade and
 * player slots. Extra input, fuel and output slots are added only when the tile has storage, so
 * every slot index below depends on that flag. The server sends tick counters, scaled energy and
 * the tank's fluid to listeners as numbered progress values. On the client, func_75137_b stores
 * them on the tile or in the public fields, and getFluidStack rebuilds the fluid from them.
 * Shift-clicks route stacks into the matching slot range by recipe, fuel or upgrade type.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;

public class ContainerBetterFurnace extends Container
{

    /**
     * Furnace whose inventory backs the machine slots and whose counters are synced.
     */
    public TileEntityBetterFurnace tile;
    /**
     * Client copy of the energy level, already scaled by the server's getEnergyScaled(16) call.
     */
    public int energy;
    /**
     * Client-side fluid state, rebuilt from ids 4, 5 and 6 onward. A fluidid of 0 or below,
     * including the -1 sent when the tank empties, makes getFluidStack return null.
     */
    public int fluidid;
    public int fluidamount;
    public byte[] fluidnbt = null;

    public ContainerBetterFurnace(final TileEntityBetterFurnace furnace, final InventoryPlayer playerInv)
    {
        this.tile = furnace;
        // With storage, tile slots 1, 0, 3, 2, 4, 5 become container indices 0-5, upgrades 6-8 and
        // the player 9-44. Without storage, tile slots 1, 3, 4 become indices 0-2, upgrades 3-5
        // and the player 6-41. func_82846_b hard-codes these ranges.
        func_75146_a(new Slot(furnace, 1, 56, 17));
        if (furnace.storage) func_75146_a(new Slot(furnace, 0, 38, 17));
        func_75146_a(new Slot(furnace, 3, 56, 53));
        if (furnace.storage) func_75146_a(new Slot(furnace, 2, 38, 53));
        func_75146_a(new SlotFurnace(playerInv.field_70458_d, furnace, 4, 116, 35));
        if (furnace.storage) func_75146_a(new SlotFurnace(playerInv.field_70458_d, furnace, 5, 134, 35));

        func_75146_a(new SlotUpgradeFurnace(furnace, 6, 10, 17));
        func_75146_a(new SlotUpgradeFurnace(furnace, 7, 10, 35));
        func_75146_a(new SlotUpgradeFurnace(furnace, 8, 10, 53));
        int i;
        // Main inventory rows use player slots 9-35; the hotbar row at y 142 uses player slots
        // 0-8.
        for (i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
        for (i = 0; i < 9; ++i)
            func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
    }

    /**
     * Values last sent, compared in func_75142_b so counters and energy are resent only when they
     * change.
     */
    private int lastticksrunning;
    private int lastticksburning;
    private int lasttickswouldburn;
    private int lastenergy;

    private int lastfluidid;
    private int lastfluidamount;
    private byte[] lastfluidnbt;

    @Override
    public void func_75132_a(final ICrafting crafting)
    {

        super.func_75132_a(crafting);
        // Full snapshot for a newly added listener: ids 0-2 are the counters, 3 the energy, 4 the
        // fluid id, 5 the amount, then one id per tag byte starting at 6.
        crafting.func_71112_a(this, 0, tile.ticksrunning);
        crafting.func_71112_a(this, 1, tile.ticksburning);
        crafting.func_71112_a(this, 2, tile.tickswouldburn);
        crafting.func_71112_a(this, 3, tile.getEnergyScaled(16));

        FluidStack f = tile.tank.getFluid();
        if (f != null)
        {
            crafting.func_71112_a(this, 4, f.fluidID);
            crafting.func_71112_a(this, 5, f.amount);
            if (f.tag != null)
            {
                // The tag is compressed to bytes and each byte goes out as its own int, so a
                // 40-byte tag uses ids 6 to 45.
                byte[] data = getData(f.tag);
                for (int i = 0; i < data.length; i++)
                {
                    crafting.func_71112_a(this, 6 + i, data[i]);
                }
            }
        }

        lastticksrunning = tile.ticksrunning;
        lastticksburning = tile.ticksburning;
        lasttickswouldburn = tile.tickswouldburn;
        lastenergy = tile.getEnergyScaled(16);
        if (f != null)
        {
            lastfluidid = f.fluidID;
            lastfluidamount = f.amount;
            if (f.tag != null)
            {
                lastfluidnbt = getData(f.tag);
            }
        } else
        {
            // -1 marks an empty tank, so the next func_75142_b can tell whether the empty-tank
            // value must still be sent.
            lastfluidid = -1;
        }
    }

    @Override
    public void func_75142_b()
    {

        super.func_75142_b();
        // The fluid is read once, so every listener in the loop gets the same view.
        FluidStack f = tile.tank.getFluid();
        for (int i = 0; i < field_75149_d.size(); ++i)
        {
            final ICrafting icrafting = (ICrafting) field_75149_d.get(i);

            // Counters and energy are sent only when they differ from the last values. Those
            // values are updated after the loop, so every listener sees the same change.
            if (lastticksrunning != tile.ticksrunning) icrafting.func_71112_a(this, 0, tile.ticksrunning);
            if (lastticksburning != tile.ticksburning) icrafting.func_71112_a(this, 1, tile.ticksburning);
            if (lasttickswouldburn != tile.tickswouldburn)
                icrafting.func_71112_a(this, 2, tile.tickswouldburn);
            if (lastenergy != tile.getEnergyScaled(16))
                icrafting.func_71112_a(this, 3, tile.getEnergyScaled(16));
            // While fluid is present, id, amount and tag bytes are resent on every call, whatever
            // the stored last values. When the tank empties, id 4 carries -1 once; lastfluidid
            // then becomes -1 and stops repeats.
            if (f != null)
            {
                icrafting.func_71112_a(this, 4, f.fluidID);
                icrafting.func_71112_a(this, 5, f.amount);
                if (f.tag != null)
                {
                    byte[] data = getData(f.tag);
                    for (int j = 0; j < data.length; j++)
                    {
                        icrafting.func_71112_a(this, 6 + j, data[j]);
                    }
                }
            } else if (lastfluidid != -1) icrafting.func_71112_a(this, 4, -1);
        }
        lastticksrunning = tile.ticksrunning;
        lastticksburning = tile.ticksburning;
        lasttickswouldburn = tile.tickswouldburn;
        lastenergy = tile.getEnergyScaled(16);
        if (f != null)
        {
            lastfluidid = f.fluidID;
            lastfluidamount = f.amount;
            if (f.tag != null)
            {
                lastfluidnbt = getData(f.tag);
            }
        } else
        {
            lastfluidid = -1;
        }
    }

    /**
     * Compresses comp into NBT bytes. On IOException it logs the error and returns an empty array,
     * so callers send no tag bytes.
     */
    private byte[] getData(NBTTagCompound comp)
    {
        byte[] data;
        try
        {
            data = CompressedStreamTools.func_74798_a(comp);
        } catch (IOException e)
        {
            e.printStackTrace();
            data = new byte[0];
        }
        return data;
    }

    /**
     * Inverse of getData. Null, empty or unreadable input gives a null tag, so the fluid is
     * rebuilt without NBT.
     */
    private NBTTagCompound fromData(byte[] data)
    {
        if (data == null || data.length == 0) return null;
        NBTTagCompound comp;
        try
        {
            comp = CompressedStreamTools.func_152457_a(data, NBTSizeTracker.field_152451_a);
        } catch (IOException e)
        {
            e.printStackTrace();
            comp = null;
        }
        return comp;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_75137_b(final int id, final int value)
    {
        // Runs on the client. Ids 0-2 go straight onto the tile's fields so its own getters show
        // progress, while energy and fluid stay in this container.
        if (id == 0) tile.ticksrunning = value;
        if (id == 1) tile.ticksburning = value;
        if (id == 2) tile.tickswouldburn = value;
        if (id == 3) energy = value;
        if (id == 4)
        {
            // each fluid update starts its NBT bytes afresh
            fluidid = value;
            fluidnbt = null;
        }
        if (id == 5) fluidamount = value;
        if (id >= 6)
        {
            // fluid NBT arrives one byte per progress bar id, growing the buffer as needed
            int i = id - 6;
            // The buffer grows to exactly i+1 by copying, so bytes can arrive in any order. For
            // example, id 9 on an empty buffer gives length 4 with index 3 set.
            if (fluidnbt == null) fluidnbt = new byte[0];
            if (fluidnbt.length <= i)
            {
                byte[] databack = fluidnbt;
                fluidnbt = new byte[i + 1];
                for (int j = 0; j < databack.length; j++)
                {
                    fluidnbt[j] = databack[j];
                }
            }
            // Bytes were sent as sign-extended ints, so this cast restores them: a byte of -1
            // arrives as -1 and becomes 0xFF again.
            fluidnbt[i] = (byte) value;
        }
    }

    public FluidStack getFluidStack()
    {
        if (fluidid <= 0) return null;

        return new FluidStack(fluidid, fluidamount, fromData(fluidnbt));
    }

    @Override
    public boolean func_75145_c(final EntityPlayer player)
    {
        return tile.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(final EntityPlayer player, final int index)
    {
        // Returns a copy of the stack as it was before the move, or null when nothing could move.
        ItemStack itemstack = null;
        final Slot slot = (Slot) field_75151_b.get(index);
        if (slot != null && slot.func_75216_d())
        {
            final ItemStack itemstack2 = slot.func_75211_c();
            itemstack = itemstack2.func_77946_l();

            if (tile.storage)
            {
                // Outputs 4-5 merge into player slots 9-44 starting from the end. func_75220_a
                // then gets the before and after stacks so the slot can react to the amount taken.
                if (index == 4 || index == 5)
                {
                    if (!func_75135_a(itemstack2, 9, 45, true)) return null;
                    slot.func_75220_a(itemstack2, itemstack);
                } else if (index > 8)
                {
                    if (FurnaceRecipes.func_77602_a().func_151395_a(itemstack2) != null)
                    {
                        if (!func_75135_a(itemstack2, 0, 2, false)) return null;
                    } else if (TileEntityBetterFurnace.isFuel(itemstack2))
                    {
                        if (!func_75135_a(itemstack2, 2, 4, false)) return null;
                    } else if (itemstack2.func_77973_b() instanceof IBFUpgrade)
                    {
                        if (!func_75135_a(itemstack2, 6, 9, false)) return null;
                    } else if (index >= 9 && index < 36)
                    {
                        if (!func_75135_a(itemstack2, 36, 45, false)) return null;
                    } else if (index >= 36 && index < 45)
                    {
                        if (!func_75135_a(itemstack2, 9, 36, false)) return null;
                    }
                } else
                {
                    // Inputs, fuel and upgrade slots empty into the player's inventory, filling it
                    // from the start.
                    if (!func_75135_a(itemstack2, 9, 45, false)) return null;
                }
            } else
            {
                // Same routing for the smaller layout: output 2, input 0, fuel 1, upgrades 3-5,
                // main inventory 6-32, hotbar 33-41.
                if (index == 2)
                {
                    if (!func_75135_a(itemstack2, 6, 42, true)) return null;
                    slot.func_75220_a(itemstack2, itemstack);
                } else if (index > 5)
                {
                    if (FurnaceRecipes.func_77602_a().func_151395_a(itemstack2) != null)
                    {
                        if (!func_75135_a(itemstack2, 0, 1, false)) return null;
                    } else if (TileEntityBetterFurnace.isFuel(itemstack2))
                    {
                        if (!func_75135_a(itemstack2, 1, 2, false)) return null;
                    } else if (itemstack2.func_77973_b() instanceof IBFUpgrade)
                    {
                        if (!func_75135_a(itemstack2, 3, 6, false)) return null;
                    } else if (index >= 6 && index < 33)
                    {
                        if (!func_75135_a(itemstack2, 33, 42, false)) return null;
                    } else if (index >= 33 && index < 42)
                    {
                        if (!func_75135_a(itemstack2, 6, 33, false)) return null;
                    }
                } else
                {
                    if (!func_75135_a(itemstack2, 6, 42, false)) return null;
                }
            }

            // Merging shrinks itemstack2 in place. An emptied slot is cleared; otherwise the slot
            // is marked changed.
            if (itemstack2.field_77994_a == 0)
            {
                slot.func_75215_d(null);
            } else
            {
                slot.func_75218_e();
            }

            // Equal sizes mean no items moved, so null is returned instead of the copy.
            if (itemstack2.field_77994_a == itemstack.field_77994_a) return null;
            slot.func_82870_a(player, itemstack2);
        }

        return itemstack;
    }
}
