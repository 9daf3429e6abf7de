// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
	private final Map<Item, ItemStack> results = new HashMap<Item, ItemStack>();

	private FurnaceRecipes() {
		func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151042_j), 0.7F);
		func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151043_k), 1.0F);
		func_151393_a(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i), 1.0F);
		func_151393_a(Blocks.field_150365_q, new ItemStack(Items.field_151044_h), 0.1F);
		func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
	}

	public static FurnaceRecipes func_77602_a() { return INSTANCE; }

	public void func_151393_a(Block block, ItemStack result, float xp) { func_151396_a(Item.func_150898_a(block), result, xp); }

	/**
	 * Keys by item alone and drops the experience, where the game compares damage and keeps the
	 * experience for each result.
	 */
	public void func_151396_a(Item item, ItemStack result, float xp) { results.put(item, result); }

	public ItemStack func_151395_a(ItemStack input) {
		return input == null ? null : results.get(input.func_77973_b());
	}
}
