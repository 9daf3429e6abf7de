// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	/**
	 * Holds only the 36 main slots, where the game's inventory also has four armor slots, giving a
	 * size of 40.
	 */
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }

	public int func_70302_i_() { return field_70462_a.length; }

	public ItemStack func_70301_a(int slot) { return field_70462_a[slot]; }

	public ItemStack func_70298_a(int slot, int count) {
		if (field_70462_a[slot] == null)
			return null;
		ItemStack taken = field_70462_a[slot].field_77994_a <= count ? field_70462_a[slot] : field_70462_a[slot].func_77979_a(count);
		if (taken == field_70462_a[slot])
			field_70462_a[slot] = null;
		return taken;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = field_70462_a[slot];
		field_70462_a[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) { field_70462_a[slot] = stack; }

	public String func_145825_b() { return "container.inventory"; }

	public boolean func_145818_k_() { return false; }

	public int func_70297_j_() { return 64; }

	public void func_70296_d() {}

	public boolean func_70300_a(EntityPlayer player) { return true; }

	public void func_70295_k_() {}

	public void func_70305_f() {}

	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
