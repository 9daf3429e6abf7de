// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private Item item;
	private int damage;

	public ItemStack(Block block) { this(block, 1, 0); }

	public ItemStack(Block block, int size, int damage) { this(Item.func_150898_a(block), size, damage); }

	public ItemStack(Item item) { this(item, 1, 0); }

	public ItemStack(Item item, int size) { this(item, size, 0); }

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		Item item = Item.func_150899_d(nbt.func_74762_e("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag"))
			stack.field_77990_d = nbt.func_74775_l("tag");
		return stack;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		// Writes the id and damage as ints, where the game writes both as shorts.
		nbt.func_74768_a("id", Item.func_150891_b(item));
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74768_a("Damage", damage);
		if (field_77990_d != null)
			nbt.func_74782_a("tag", field_77990_d.func_74737_b());
		return nbt;
	}

	public Item func_77973_b() { return item; }

	public int func_77960_j() { return damage; }

	/**
	 * Stores any value, negatives included, where the game clamps a negative damage to zero.
	 */
	public void func_77964_b(int damage) { this.damage = damage; }

	public int func_77958_k() { return item.func_77612_l(); }

	public int func_77976_d() { return item.maxStackSize; }

	public boolean func_77942_o() { return field_77990_d != null; }

	public NBTTagCompound func_77978_p() { return field_77990_d; }

	public void func_77983_a(String key, NBTBase tag) {
		if (field_77990_d == null)
			field_77990_d = new NBTTagCompound();
		field_77990_d.func_74782_a(key, tag);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, damage);
		if (field_77990_d != null)
			copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int size) {
		ItemStack split = func_77946_l();
		split.field_77994_a = size;
		field_77994_a -= size;
		return split;
	}

	public boolean func_77969_a(ItemStack other) {
		return other != null && item == other.item && damage == other.damage;
	}

	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && func_77970_a(a, b);
	}

	/** Whether both stacks carry equal tags (or none). */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
	}

	public String func_77977_a() { return item.func_77667_c(this); }

	public boolean func_82837_s() { return field_77990_d != null && field_77990_d.func_74775_l("display").func_74764_b("Name"); }

	/**
	 * Builds the name from the translation key without asking the item, where the game asks the
	 * item for the stack's display name.
	 */
	public String func_82833_r() {
		return func_82837_s() ? field_77990_d.func_74775_l("display").func_74779_i("Name") : StatCollector.func_74838_a(func_77977_a() + ".name");
	}

	public ItemStack func_151001_c(String name) {
		NBTTagCompound display = new NBTTagCompound();
		display.func_74778_a("Name", name);
		func_77983_a("display", display);
		return this;
	}

	public void func_77980_a(World world, EntityPlayer player, int amount) { item.func_77622_d(this, world, player); }

	@Override
	public String toString() { return field_77994_a + "x" + func_77977_a() + "@" + damage; }
}
