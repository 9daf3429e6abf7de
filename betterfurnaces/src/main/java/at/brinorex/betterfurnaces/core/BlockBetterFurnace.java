/*
 * Runs the furnace block and passes most of its behaviour to a TileEntityBetterFurnace. Placement,
 * neighbour changes and light level go straight to the tile. The client picks textures and tint
 * from the tile's facing, burning flag and colour. A click on the server sends the tile's data to
 * nearby players before the screen opens.
 */
package at.brinorex.betterfurnaces.core;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.gui.RenderBF;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The metadata (0 to 4) is the tier. Icon rows follow Const.tex_blockbf, columns are side, front,
 * front while burning, top and bottom.
 */
public class BlockBetterFurnace extends BlockContainer
{
	/**
	 * Seven rows of four icons, filled on the client below: rows 0 to 4 are the tiers by metadata,
	 * row 5 is the coloured body and row 6 is the plain overlay pass.
	 */
	private IIcon[][] icons;

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBetterFurnace();
	}

	/**
	 * The cast has no check, so callers assume the tile at x, y, z is a TileEntityBetterFurnace.
	 */
	private static TileEntityBetterFurnace getTile(IBlockAccess world, int x, int y, int z)
	{
		return (TileEntityBetterFurnace) world.func_147438_o(x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntityBetterFurnace tile = getTile(world, x, y, z);
		if (!world.field_72995_K)
		{
			// the client's tile (and so the screen's slot layout) must match the server's
			BetterFurnaces.instance.sendToPlayers(tile.getDataMessage(), world, x, y, z, 64);
			player.openGui(BetterFurnaces.instance, 0, world, x, y, z);
		}
		// Returns true on both sides, so the click counts as handled; only the server syncs the
		// tile and opens gui 0.
		return true;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack)
	{
		getTile(world, x, y, z).placedBy(entity, stack);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		getTile(world, x, y, z).blockUpdate();
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		return getTile(world, x, y, z).getLightValue();
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Returns the metadata unchanged, so the tier is kept rather than reset to 0.
		return meta;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister reg)
	{
		this.icons = new IIcon[7][4];
		for (int row = 0; row < 7; row++)
			for (int k = 0; k < 4; k++)
				this.icons[row][k] = reg.func_94245_a(Const.tex_folder + ":" + Const.tex_blockbf[row][k]);
	}

	// items: side 3 is the front
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 0 and 1 share column 3, so top and bottom look the same; for example meta 2, side
		// 4 gives icons[2][0].
		return this.icons[meta][side == 3 ? 1 : (side < 2 ? 3 : 0)];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		TileEntityBetterFurnace tile = getTile(world, x, y, z);
		// RenderBF draws the block twice: coloured or tier texture first, then the plain overlay
		int row = RenderBF.plain ? 6 : (tile.getColor() != -1 ? 5 : world.func_72805_g(x, y, z));
		// Example: facing 3 and burning, side 3 gives column 2, side 1 gives column 3, side 4
		// gives column 0.
		return this.icons[row][side == tile.getFacing() ? (tile.burning ? 2 : 1) : (side < 2 ? 3 : 0)];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_149720_d(IBlockAccess world, int x, int y, int z)
	{
		int color = RenderBF.plain ? -1 : getTile(world, x, y, z).getColor();
		// -1 means no colour, so the multiplier is white and the texture is left untinted.
		return color == -1 ? 0xFFFFFF : color;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b()
	{
		// The render type is RenderBF's id, so RenderBF draws the block in its two passes.
		return RenderBF.atmID;
	}
}
