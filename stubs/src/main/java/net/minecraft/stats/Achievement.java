// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class Achievement extends StatBase {
	public final String name;
	public final ItemStack icon;
	public final Achievement field_75992_c;
	public boolean special;

	/**
	 * Column and row are dropped here; Minecraft keeps them for the achievement page.
	 */
	public Achievement(String statId, String name, int column, int row, ItemStack icon, Achievement parent) {
		super(statId);
		this.name = name;
		this.icon = icon;
		this.field_75992_c = parent;
	}

	public Achievement(String statId, String name, int column, int row, Block icon, Achievement parent) {
		this(statId, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement func_75971_g() {
		AchievementList.achievements.add(this);
		return this;
	}

	public Achievement func_75987_b() {
		special = true;
		return this;
	}
}
