// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

/**
 * Forge registers many more vanilla names at start than the four seeded here.
 */
public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
	/** Ore names by id, and the stacks registered under each id. */
	public static final List<String> names = new ArrayList<String>();
	private static final List<List<ItemStack>> stacks = new ArrayList<List<ItemStack>>();

	static {
		// as Forge does before any mod loads
		registerOre("oreIron", Blocks.field_150366_p);
		registerOre("oreGold", Blocks.field_150352_o);
		registerOre("ingotIron", Items.field_151042_j);
		registerOre("ingotGold", Items.field_151043_k);
	}

	public static int getOreID(String name) {
		if (!names.contains(name)) {
			names.add(name);
			stacks.add(new ArrayList<ItemStack>());
		}
		return names.indexOf(name);
	}

	public static String getOreName(int id) { return id >= 0 && id < names.size() ? names.get(id) : "Unknown"; }

	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; stack != null && id < stacks.size(); id++)
			for (ItemStack ore : stacks.get(id))
				if (ore.func_77973_b() == stack.func_77973_b() && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j()) && !ids.contains(id))
					ids.add(id);
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = ids.get(i);
		return result;
	}

	public static int getOreID(ItemStack stack) {
		int[] ids = getOreIDs(stack);
		return ids.length == 0 ? -1 : ids[0];
	}

	public static void registerOre(String name, Block ore) { registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE)); }

	public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE)); }

	public static void registerOre(String name, ItemStack ore) {
		// The name "Unknown" is stored here too; Forge skips it.
		stacks.get(getOreID(name)).add(ore.func_77946_l());
		MinecraftForge.EVENT_BUS.post(new OreRegisterEvent(name, ore));
	}

	public static class OreRegisterEvent extends Event {
		public final String Name;
		public final ItemStack Ore;

		public OreRegisterEvent(String name, ItemStack ore) {
			this.Name = name;
			this.Ore = ore;
		}
	}
}
