// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	static final List<Item> REGISTRY = new ArrayList<Item>();
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

	public IIcon field_77791_bV;
	protected String field_111218_cA;
	private String unlocalizedName;
	int maxStackSize = 64;
	private int maxDamage;
	private CreativeTabs tab;
	private Item containerItem;

	/**
	 * Every item takes the next id, in construction order, as soon as it is built, where the game
	 * gives an id only on registration.
	 */
	public Item() {
		REGISTRY.add(this);
	}

	public static int func_150891_b(Item item) { return REGISTRY.indexOf(item); }

	public static Item func_150899_d(int id) { return id >= 0 && id < REGISTRY.size() ? REGISTRY.get(id) : null; }

	public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

	public Item func_77655_b(String name) { unlocalizedName = name; return this; }

	public String func_77658_a() { return "item." + unlocalizedName; }

	public String func_77667_c(ItemStack stack) { return func_77658_a(); }

	public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }

	public CreativeTabs func_77640_w() { return tab; }

	public Item func_111206_d(String name) { field_111218_cA = name; return this; }

	public Item func_77625_d(int size) { maxStackSize = size; return this; }

	public Item func_77656_e(int damage) { maxDamage = damage; return this; }

	public int func_77612_l() { return maxDamage; }

	public Item func_77642_a(Item container) { containerItem = container; return this; }

	public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? null : new ItemStack(containerItem); }

	public int func_77647_b(int damage) { return 0; }

	public IIcon func_77617_a(int damage) { return field_77791_bV; }

	/**
	 * Registers nothing when no texture name is set, where the game's item then registers a
	 * missing-icon name instead.
	 */
	public void func_94581_a(IIconRegister register) {
		if (field_111218_cA != null)
			field_77791_bV = register.func_94245_a(field_111218_cA);
	}

	public int func_82790_a(ItemStack stack, int pass) { return 0xFFFFFF; }

	public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
}
