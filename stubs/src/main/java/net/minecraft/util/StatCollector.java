// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

public class StatCollector {
	public static String func_74838_a(String key) {
		return LanguageRegistry.instance().translate(key);
	}
}
