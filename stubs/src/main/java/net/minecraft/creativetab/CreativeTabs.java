// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	public abstract Item func_78016_d();

	/** Every item on this tab with its sub items. */
	public void func_78018_a(List list) {
		for (int id = 0; Item.func_150899_d(id) != null; id++) {
			Item item = Item.func_150899_d(id);
			if (item.func_77640_w() == this)
				item.func_150895_a(item, this, list);
		}
	}
}
