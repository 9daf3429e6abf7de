// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	public static final Block.SoundType field_149777_j = new Block.SoundType("metal");

	private String unlocalizedName;
	private CreativeTabs tab;
	public float hardness, resistance;
	public Block.SoundType sound;
	public final Map<Integer, String> harvestTools = new HashMap<Integer, String>();
	public final Map<Integer, Integer> harvestLevels = new HashMap<Integer, Integer>();

	public Block func_149647_a(CreativeTabs tab) { this.tab = tab; return this; }

	public CreativeTabs func_149708_J() { return tab; }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }

	public String func_149739_a() { return "tile." + unlocalizedName; }

	public Block func_149672_a(Block.SoundType sound) { this.sound = sound; return this; }

	public Block func_149711_c(float hardness) { this.hardness = hardness; return this; }

	public Block func_149752_b(float resistance) { this.resistance = resistance; return this; }

	public void setHarvestLevel(String tool, int level, int metadata) {
		harvestTools.put(metadata, tool);
		harvestLevels.put(metadata, level);
	}

	public boolean func_149730_j() { return true; }

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {}

	/**
	 * Always 0 in this stub, while Forge returns the light level set on the block, which starts at
	 * 0.
	 */
	public int getLightValue(IBlockAccess world, int x, int y, int z) { return 0; }

	public int func_149692_a(int meta) { return 0; }

	public void func_149651_a(IIconRegister register) {}

	public IIcon func_149691_a(int side, int meta) { return null; }

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }

	public int func_149645_b() { return 0; }

	public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 0xFFFFFF; }

	public static class SoundType {
		public final String name;

		public SoundType(String name) {
			this.name = name;
		}
	}
}
