// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
	private final ItemStack[] items = new ItemStack[27];

	public int func_70302_i_() { return items.length; }

	public ItemStack func_70301_a(int slot) { return items[slot]; }

	public ItemStack func_70298_a(int slot, int count) {
		if (items[slot] == null)
			return null;
		ItemStack taken = items[slot].field_77994_a <= count ? items[slot] : items[slot].func_77979_a(count);
		if (taken == items[slot])
			items[slot] = null;
		return taken;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = items[slot];
		items[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) { items[slot] = stack; }

	public String func_145825_b() { return "container.chest"; }

	public boolean func_145818_k_() { return false; }

	public int func_70297_j_() { return 64; }

	/**
	 * Always true here; Minecraft also checks the chest is still in place and the player within
	 * eight blocks.
	 */
	public boolean func_70300_a(EntityPlayer player) { return true; }

	public void func_70295_k_() {}

	public void func_70305_f() {}

	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
