/*
 * Item form of the furnace block with five variants, metadata 0 to 4. The stack's damage value
 * carries the variant: it is returned as the placement metadata, appended to the translation key,
 * and used to pick the icon from the block. Crafting a stack awards a stat, and variant 4 also
 * awards a second one.
 */
package at.brinorex.betterfurnaces.core;

import at.brinorex.betterfurnaces.BetterFurnaces;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBetterFurnace extends ItemBlockWithMetadata
{

    /**
     * Shared tint for every stack and render pass. 16777215 is 0xFFFFFF, so the icon is drawn
     * untinted unless other code changes this static.
     */
    public static int color = 16777215;

    public ItemBetterFurnace(final Block block)
    {
        super(block, block);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(final int meta)
    {

        // Uses side 2 of the block with the same metadata, so each variant's item shows that block
        // face.
        return BetterFurnaces.instance.blockbf.func_149691_a(2, meta);
    }

    @Override
    public int func_77647_b(final int meta)
    {
        return meta;
    }

    @Override
    public String func_77667_c(final ItemStack stack)
    {
        return super.func_77667_c(stack) + "." + stack.func_77960_j();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(final Item item, final CreativeTabs tab, final List list)
    {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
        list.add(new ItemStack(item, 1, 2));
        list.add(new ItemStack(item, 1, 3));
        list.add(new ItemStack(item, 1, 4));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_82790_a(final ItemStack stack, final int pass)
    {

        return color;
    }

    @Override
    public void func_77622_d(final ItemStack stack, final World world, final EntityPlayer player)
    {
        player.func_71064_a(BetterFurnaces.buildBetterFurnace, 1);
        if (stack.func_77960_j() == 4) player.func_71064_a(BetterFurnaces.buildExtremeFurnace, 1);
    }

}
