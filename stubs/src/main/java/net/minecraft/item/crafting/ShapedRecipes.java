// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public class ShapedRecipes {
	public final int width, height;
	public final ItemStack[] items;
	public final ItemStack output;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
		this.width = width;
		this.height = height;
		this.items = items;
		this.output = output;
	}

	/** The grid is 3 by 3, row by row; the pattern may sit anywhere in it. */
	public boolean matches(ItemStack[] grid) {
		for (int dx = 0; dx <= 3 - width; dx++)
			for (int dy = 0; dy <= 3 - height; dy++)
				if (matchesAt(grid, dx, dy))
					return true;
		return false;
	}

	private boolean matchesAt(ItemStack[] grid, int dx, int dy) {
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++) {
				int px = x - dx, py = y - dy;
				ItemStack want = px >= 0 && py >= 0 && px < width && py < height ? items[px + py * width] : null;
				ItemStack have = grid[x + y * 3];
				if (want == null ? have != null : have == null || want.func_77973_b() != have.func_77973_b() || want.func_77960_j() != 32767 && want.func_77960_j() != have.func_77960_j())
					return false;
			}
		return true;
	}
}
