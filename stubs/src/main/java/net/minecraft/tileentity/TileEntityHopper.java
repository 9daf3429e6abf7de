// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class TileEntityHopper {
	/** Puts what it can of the stack into the inventory from that side (-1: any slot); returns the rest or null. */
	public static ItemStack func_145889_a(IInventory inv, ItemStack stack, int side) {
		boolean sided = inv instanceof ISidedInventory && side > -1;
		int[] slots = sided ? ((ISidedInventory) inv).func_94128_d(side) : null;
		int count = sided ? slots.length : inv.func_70302_i_();
		for (int i = 0; i < count && stack != null; i++) {
			int slot = sided ? slots[i] : i;
			if (!inv.func_94041_b(slot, stack) || sided && !((ISidedInventory) inv).func_102007_a(slot, stack, side))
				continue;
			ItemStack there = inv.func_70301_a(slot);
			if (there == null) {
				inv.func_70299_a(slot, stack);
				stack = null;
			} else if (there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack)) {
				// Capped by the inventory limit too; Minecraft caps merges only by the item's.
				int moved = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), inv.func_70297_j_()) - there.field_77994_a);
				if (moved > 0) {
					there.field_77994_a += moved;
					stack.field_77994_a -= moved;
					if (stack.field_77994_a == 0)
						stack = null;
				}
			}
			// Runs even when nothing moved; Minecraft marks only after a move.
			inv.func_70296_d();
		}
		return stack;
	}

	public static IInventory func_145893_b(World world, double x, double y, double z) {
		Object tile = world.func_147438_o(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
		return tile instanceof IInventory ? (IInventory) tile : null;
	}
}
