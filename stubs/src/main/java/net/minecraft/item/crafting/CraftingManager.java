// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();
	public final List<ShapedRecipes> recipes = new ArrayList<ShapedRecipes>();

	public static CraftingManager func_77594_a() { return INSTANCE; }

	/** Rows of the pattern first, then each key character with its Item, Block or ItemStack. */
	public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
		int i = 0, width = 0;
		String pattern = "";
		for (; params[i] instanceof String; i++) {
			width = ((String) params[i]).length();
			pattern += params[i];
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; i < params.length; i += 2) {
			Object o = params[i + 1];
			// An Item key matches any damage here, where the game keys an Item to damage 0 and
			// only a Block to any damage.
			keys.put((Character) params[i], o instanceof ItemStack ? ((ItemStack) o).func_77946_l() : o instanceof Item ? new ItemStack((Item) o, 1, 32767) : new ItemStack((Block) o, 1, 32767));
		}
		ItemStack[] items = new ItemStack[pattern.length()];
		for (int j = 0; j < items.length; j++)
			items[j] = keys.get(pattern.charAt(j));
		ShapedRecipes recipe = new ShapedRecipes(width, items.length / width, items, output);
		recipes.add(recipe);
		return recipe;
	}

	public ItemStack findMatchingRecipe(ItemStack[] grid) {
		for (ShapedRecipes r : recipes)
			if (r.matches(grid))
				return r.output.func_77946_l();
		return null;
	}
}
