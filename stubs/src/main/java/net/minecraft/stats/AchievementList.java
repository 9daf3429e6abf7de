// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;

public class AchievementList {
	public static final List<Achievement> achievements = new ArrayList<Achievement>();
	public static final Achievement field_76015_j = new Achievement("achievement.buildFurnace", "buildFurnace", 3, 4, Blocks.field_150460_al, null).func_75971_g();
}
