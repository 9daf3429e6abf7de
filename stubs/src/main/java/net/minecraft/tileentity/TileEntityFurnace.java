// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace {
	/**
	 * Knows three fuels only, far fewer than Minecraft.
	 */
	public static int func_145952_a(ItemStack stack) {
		if (stack == null)
			return 0;
		Item item = stack.func_77973_b();
		return item == Items.field_151044_h ? 1600 : item == Items.field_151129_at ? 20000 : item == Items.field_151055_y ? 100 : 0;
	}

	public static boolean func_145954_b(ItemStack stack) { return func_145952_a(stack) > 0; }
}
