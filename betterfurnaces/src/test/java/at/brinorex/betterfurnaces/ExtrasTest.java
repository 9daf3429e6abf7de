/*
 * Checks what the mod adds around the furnace: its tier recipes, the two achievements, the ore ids
 * it records, translated names and button labels, the creative tab's contents and how the block
 * and its preview render. Each test builds a Game, so it runs against a fresh server and client
 * world. craft lays out a 3 by 3 grid from a pattern string and asks the crafting manager for the
 * result. render swaps in a RenderBlocks subclass that writes down each pass as text instead of
 * drawing it.
 */
package at.brinorex.betterfurnaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.brinorex.betterfurnaces.api.Defaults;
import at.brinorex.betterfurnaces.core.ItemBetterFurnace;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.RenderBF;
import at.brinorex.betterfurnaces.upgrades.UpgradeManager;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagInt;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.Test;

class ExtrasTest
{
	/**
	 * One nine-character pattern per tier 0 to 4, read row by row into grid cells 0 to 8; F is not
	 * in KEYS, so its cell starts null and craft then puts the centre furnace there.
	 */
	private static final String[] GRIDS = { "XXXXFXXXX", "YYYYFYYYY", "GDGDFDGDG", "MMMBFBONO", "ESEJFJROR" };
	/**
	 * The character at index i stands for ITEMS[i], so KEYS and ITEMS must keep the same order and
	 * length (11 each).
	 */
	private static final String KEYS = "XYDGMBNOSJR";
	/**
	 * Entries mix Items and Blocks, and craft picks the ItemStack constructor by checking each
	 * entry with instanceof.
	 */
	private static final Object[] ITEMS = { Items.field_151042_j, Items.field_151043_k, Items.field_151045_i, Blocks.field_150359_w, Items.field_151064_bs, Blocks.field_150484_ah, Blocks.field_150335_W, Blocks.field_150385_bj, Items.field_151156_bN, Items.field_151061_bv, Blocks.field_150377_bs };

	/** What the tier's grid makes with the furnace of metadata centre (-1: the vanilla one) in the middle. */
	private static ItemStack craft(Game g, int tier, int centre)
	{
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++)
		{
			// Example: for tier 2 the first character is G, so KEYS.indexOf gives 3 and the cell
			// gets ITEMS[3]; a character not in KEYS gives -1 and leaves the cell null.
			int k = KEYS.indexOf(GRIDS[tier].charAt(i));
			grid[i] = k < 0 ? null : ITEMS[k] instanceof Item ? new ItemStack((Item) ITEMS[k]) : new ItemStack((Block) ITEMS[k]);
		}
		grid[4] = centre < 0 ? new ItemStack(Blocks.field_150460_al) : new ItemStack(g.mod.blockbf, 1, centre);
		// Returns null when no recipe matches, which the same-tier check in
		// eachTierIsCraftedAroundTheTierBelow relies on.
		return CraftingManager.func_77594_a().findMatchingRecipe(grid);
	}

	@Test
	void eachTierIsCraftedAroundTheTierBelow() throws Exception
	{
		Game g = new Game();
		for (int t = 0; t < 5; t++)
		{
			// Tier t takes the furnace of tier t - 1 in its centre, so tier 0 passes -1 and gets
			// the vanilla furnace.
			ItemStack made = craft(g, t, t - 1);
			assertEquals(Item.func_150898_a(g.mod.blockbf), made.func_77973_b());
			assertEquals(t, made.func_77960_j());
			// With a same-tier furnace in the centre nothing must match, so each recipe is bound
			// to the metadata of the tier below.
			assertNull(craft(g, t, t));
		}
	}

	@Test
	void craftingFurnacesGivesTheAchievements() throws Exception
	{
		Game g = new Game();
		for (int t = 0; t < 5; t++)
		{
			// Each crafted result is handed the server world and player; the first stat then
			// climbs by one per tier, and the extreme one appears only when tier 4 is made,
			// staying absent (null) before that.
			craft(g, t, t - 1).func_77980_a(g.world, g.player, 1);
			assertEquals(t + 1, g.player.stats.get(BetterFurnaces.buildBetterFurnace));
			assertEquals(t == 4 ? 1 : null, g.player.stats.get(BetterFurnaces.buildExtremeFurnace));
		}
	}

	@Test
	void oresAreRecordedOncePerId() throws Exception
	{
		List<Integer> ores = new Game().mod.oreList;
		for (Block b : new Block[] { Blocks.field_150366_p, Blocks.field_150365_q, Blocks.field_150352_o, Blocks.field_150450_ax, Blocks.field_150482_ag, Blocks.field_150369_x, Blocks.field_150412_bA })
			assertTrue(ores.contains(OreDictionary.getOreID(new ItemStack(b))));
		// The registrations below happen after loading, and the test expects them to append to the
		// same live list: only oreCopper's id, not dustIron's, and nothing when the same item is
		// registered again as oreTin.
		int had = ores.size();
		Item copper = new Item();
		OreDictionary.registerOre("oreCopper", copper);
		OreDictionary.registerOre("dustIron", new Item());
		OreDictionary.registerOre("oreTin", copper);
		List<Integer> added = new ArrayList<Integer>(ores.subList(had, ores.size()));
		// The added ids are copied first because subList is a view; clearing it returns the shared
		// list to its loaded size for the tests that follow.
		ores.subList(had, ores.size()).clear();
		assertEquals(Arrays.asList(OreDictionary.getOreID("oreCopper")), added);
	}

	@Test
	void namesAndLabelsComeFromTheLangFiles() throws Exception
	{
		Game g = new Game();
		// The screen's button list is reached by reflection through this field name, since the
		// test cannot read it directly.
		Field buttons = GuiScreen.class.getDeclaredField("field_146292_n");
		buttons.setAccessible(true);
		try
		{
			for (String lang : new String[] { "en_US", "de_DE" })
			{
				// Only the current language is switched; the finally block sets en_US back so
				// later tests see English names.
				LanguageRegistry.instance().current = lang;
				Properties p = new Properties();
				// The expected strings are read from the lang file itself, so the assertions hold
				// for any translation the file holds.
				p.load(new InputStreamReader(getClass().getResourceAsStream("/assets/betterfurnaces/lang/" + lang + ".lang"), "UTF-8"));
				for (int t = 0; t < 5; t++)
					assertEquals(p.get("tile.brinorex.bf." + t + ".name"), new ItemStack(g.mod.blockbf, 1, t).func_82833_r());
				for (Map.Entry<String, Item> e : GameRegistry.items.entrySet())
					assertEquals(p.get("item." + e.getKey() + ".name"), new ItemStack(e.getValue()).func_82833_r());
				// Opening the factory upgrade's screen; its first three buttons must read the
				// direction key's text, a space, then the lef key's text.
				g.use(UpgradeManager.factory);
				List<?> shown = (List<?>) buttons.get(g.mc.field_71462_r);
				String[] dirs = { "outdir", "indir", "findir" };
				for (int i = 0; i < 3; i++)
					assertEquals(p.get("gui.brinorex." + dirs[i]) + " " + p.get("gui.brinorex.lef"), ((GuiButton) shown.get(i)).field_146126_j);
			}
		}
		finally
		{
			LanguageRegistry.instance().current = "en_US";
		}
	}

	@Test
	void theCreativeTabListsTheFurnacesAndUpgrades() throws Exception
	{
		Item furnace = Item.func_150898_a(new Game().mod.blockbf);
		assertEquals(furnace, Defaults.BFCreativeTab.func_78016_d());
		List<ItemStack> list = new ArrayList<ItemStack>();
		Defaults.BFCreativeTab.func_78018_a(list);
		// want holds every registered item plus the metas 0 to 4 for the furnace tiers; shown maps
		// each tab stack to its meta when it is a furnace and to its item otherwise.
		Set<Object> want = new HashSet<Object>(GameRegistry.items.values()), shown = new HashSet<Object>();
		for (int t = 0; t < 5; t++)
			want.add(t);
		for (ItemStack s : list)
			shown.add(s.func_77973_b() == furnace ? (Object) s.func_77960_j() : s.func_77973_b());
		// 18 is the 13 registered items plus the 5 furnace tiers, so together with the set check
		// this also rules out duplicates.
		assertEquals(18, list.size());
		assertEquals(want, shown);
	}

	/** Each pass of the furnace at 0, 64, 0 in the client world: plain or not, its colour and its icons by side. */
	private static String render(Game g)
	{
		final StringBuilder seen = new StringBuilder();
		new RenderBlocks(g.mc.field_71441_e)
		{
			@Override
			public boolean func_147784_q(Block block, int x, int y, int z)
			{
				// Each render pass adds a "|" (with "plain " when RenderBF.plain is set at that
				// moment), the block's colour in hex, then one icon per side 0 to 5.
				seen.append(RenderBF.plain ? "|plain " : "|").append(Integer.toHexString(block.func_149720_d(field_147845_a, x, y, z)));
				for (int side = 0; side < 6; side++)
					seen.append(' ').append(block.func_149673_e(field_147845_a, x, y, z, side).func_94215_i().substring(15));
				return true;
			}
		}.func_147805_b(g.mod.blockbf, 0, 64, 0);
		return seen.toString();
	}

	@Test
	void theFurnaceRendersItsTierColourAndPreview() throws Exception
	{
		Game g = new Game();
		int id = g.mod.blockbf.func_149645_b();
		RenderBF bf = (RenderBF) RenderingRegistry.handlers.get(id);
		TileEntityBetterFurnace tile = g.place(2);
		// The tier 2 furnace renders in two passes: a tinted one with its tier icons, and a plain
		// white one where only the front shows an icon.
		assertEquals("|ffffff diamond_top diamond_top diamond_front diamond_side diamond_side diamond_side|plain ffffff empty empty front empty empty empty", render(g));
		tile.func_70299_a(1, new ItemStack(Blocks.field_150366_p));
		tile.func_70299_a(3, new ItemStack(Items.field_151044_h));
		// After one tick with input and fuel the furnace burns, and both passes switch the front
		// icon to frontactive.
		g.tick(1);
		assertEquals("|ffffff diamond_top diamond_top diamond_frontactive diamond_side diamond_side diamond_side|plain ffffff empty empty frontactive empty empty empty", render(g));
		ItemStack up = new ItemStack(UpgradeManager.color);
		up.func_77983_a("Color", new NBTTagInt(0x123456));
		tile.func_70299_a(6, up.func_77946_l());
		// The colour upgrade in slot 6 tints the first pass 123456 and switches it to colored
		// icons, while the plain pass stays ffffff.
		assertEquals("|123456 colored_top colored_top colored_frontactive colored_side colored_side colored_side|plain ffffff empty empty frontactive empty empty empty", render(g));
		// Right-clicking the held colour upgrade opens its screen, whose furnace preview is
		// captured below.
		UpgradeManager.color.func_77659_a(g.hold(up), g.world, g.player);
		final List<String> drawn = new ArrayList<String>();
		// The registered renderer is replaced for the duration of one draw by a subclass that
		// records meta, RenderBF.scale and ItemBetterFurnace.color; the finally block puts the
		// original back.
		RenderingRegistry.handlers.put(id, new RenderBF(id)
		{
			@Override
			public void renderInventoryBlock(Block block, int meta, int model, RenderBlocks renderer)
			{
				drawn.add(meta + " " + RenderBF.scale + " " + Integer.toHexString(ItemBetterFurnace.color));
				super.renderInventoryBlock(block, meta, model, renderer);
			}
		});
		try
		{
			g.mc.field_71462_r.func_73863_a(0, 0, 0F);
		}
		finally
		{
			RenderingRegistry.handlers.put(id, bf);
		}
		// The preview is drawn once, as meta 5 at scale 2 in the upgrade's colour.
		assertEquals("[5 2.0 123456]", drawn.toString());
		// Both values are static, so drawing must set them back to 1 and 0xFFFFFF or every later
		// render would inherit them.
		assertEquals(1F, RenderBF.scale);
		assertEquals(0xFFFFFF, ItemBetterFurnace.color);
	}
}
