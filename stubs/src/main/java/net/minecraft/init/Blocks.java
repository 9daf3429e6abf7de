// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class Blocks {
	public static final Block field_150350_a = new Block() {
		@Override
		public boolean func_149730_j() { return false; }
	}.func_149663_c("air");
	/**
	 * A plain block here with no tile entity, unlike the game's furnace, which is a container
	 * block with a furnace tile entity.
	 */
	public static final Block field_150460_al = block("furnace");
	public static final Block field_150359_w = block("glass");
	public static final Block field_150354_m = block("sand");
	public static final Block field_150484_ah = block("blockDiamond");
	public static final Block field_150335_W = block("tnt");
	public static final Block field_150385_bj = block("netherBrick");
	public static final Block field_150377_bs = block("whiteStone");
	public static final Block field_150366_p = block("oreIron");
	public static final Block field_150365_q = block("oreCoal");
	public static final Block field_150352_o = block("oreGold");
	public static final Block field_150450_ax = block("oreRedstone");
	public static final Block field_150482_ag = block("oreDiamond");
	public static final Block field_150369_x = block("oreLapis");
	public static final Block field_150412_bA = block("oreEmerald");
	public static final Block field_150486_ae = new BlockContainer() {
		@Override
		public TileEntity func_149915_a(World world, int meta) { return new TileEntityChest(); }
	}.func_149663_c("chest");

	static {
		new ItemBlock(field_150486_ae);
	}

	private static Block block(String name) {
		Block block = new Block().func_149663_c(name);
		new ItemBlock(block);
		return block;
	}
}
