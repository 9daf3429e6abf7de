// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75151_b = new ArrayList();
	protected List field_75149_d = new ArrayList();
	public int field_75152_c;
	private final List<ItemStack> sent = new ArrayList<ItemStack>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		sent.add(null);
		return slot;
	}

	public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }

	public List<ItemStack> getInventory() {
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (Object slot : field_75151_b)
			list.add(((Slot) slot).func_75211_c());
		return list;
	}

	/**
	 * Accepts the same listener twice, where the game throws when a listener is already listening.
	 */
	public void func_75132_a(ICrafting crafting) {
		field_75149_d.add(crafting);
		crafting.func_71110_a(this, getInventory());
		func_75142_b();
	}

	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = func_75139_a(i).func_75211_c();
			if (!ItemStack.func_77989_b(sent.get(i), now)) {
				sent.set(i, now == null ? null : now.func_77946_l());
				for (Object crafting : field_75149_d)
					((ICrafting) crafting).func_71111_a(this, i, now);
			}
		}
	}

	public void func_75130_a(net.minecraft.inventory.IInventory inventory) { func_75142_b(); }

	public void func_75141_a(int slot, ItemStack stack) { func_75139_a(slot).func_75215_d(stack); }

	public void func_75137_b(int id, int value) {}

	public abstract boolean func_75145_c(EntityPlayer player);

	/**
	 * Always returns null here, where the game's base version returns the stack in the slot at
	 * that index.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

	/**
	 * Does nothing here; the game's version drops any stack the player holds on the cursor.
	 */
	public void func_75134_a(EntityPlayer player) {}

	/** Moves the stack into slots start to end-1: first onto equal stacks, then into an empty slot. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean backwards) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++)
			for (int i = backwards ? end - 1 : start; stack.field_77994_a > 0 && (backwards ? i >= start : i < end); i += backwards ? -1 : 1) {
				Slot slot = func_75139_a(i);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack)) {
					int move = Math.min(stack.field_77994_a, stack.func_77976_d() - there.field_77994_a);
					if (move > 0) {
						there.field_77994_a += move;
						stack.field_77994_a -= move;
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && there == null) {
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					moved = true;
				}
			}
		return moved;
	}
}
