/*
 * Runs each upgrade item in tier 4 furnaces and through its own screen. furnace places a furnace
 * with the upgrades in slots 6 onward; tab takes an item's stack as the creative tab lists it;
 * slots prints stacks in ItemStack's text form, such as 2xitem.ingotIron@0, with null for empty
 * slots. Screens are opened through Game.use and driven with mouse presses, drags and releases at
 * fixed screen positions. take pulls the configured upgrade off the server player so it can go
 * into a furnace.
 */
package at.brinorex.betterfurnaces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.brinorex.betterfurnaces.Game;
import at.brinorex.betterfurnaces.api.Defaults;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.upgrades.UpgradeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.Test;

class UpgradeTest
{
	private final Game game;

	UpgradeTest() throws Exception
	{
		game = new Game();
	}

	/** The item as the creative tab lists it. */
	private ItemStack tab(Item item)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		Defaults.BFCreativeTab.func_78018_a(list);
		for (ItemStack stack : list)
			if (stack.func_77973_b() == item)
				return stack;
		// Null when the tab lacks the item, which then leaves that upgrade slot empty.
		return null;
	}

	/** An extreme furnace (4 ticks a smelt) at x, 64, 0 facing north, with input, fuel and upgrades in slots 6 on. */
	private TileEntityBetterFurnace furnace(int x, ItemStack input, ItemStack fuel, ItemStack... upgrades)
	{
		TileEntityBetterFurnace tile = game.place(4, x, 64, 0, 0F);
		for (int i = 0; i < upgrades.length; i++)
			tile.func_70299_a(6 + i, upgrades[i]);
		tile.func_70299_a(1, input);
		tile.func_70299_a(3, fuel);
		return tile;
	}

	private static ItemStack ore(int count)
	{
		return new ItemStack(Blocks.field_150366_p, count, 0);
	}

	private static ItemStack coal(int count)
	{
		return new ItemStack(Items.field_151044_h, count);
	}

	private static String slots(IInventory inv, int... slots)
	{
		List<ItemStack> list = new ArrayList<ItemStack>();
		for (int slot : slots)
			list.add(inv.func_70301_a(slot));
		return list.toString();
	}

	/** The server player takes the held upgrade out of the inventory. */
	private ItemStack take()
	{
		return game.player.field_71071_by.func_70304_b(game.player.field_71071_by.field_70461_c);
	}

	private List<String> tooltip(ItemStack stack)
	{
		List<String> list = new ArrayList<String>();
		stack.func_77973_b().func_77624_a(stack, game.player, list, false);
		return list;
	}

	@Test
	void enderUpgradeDoublesEachFuelAndOnlyThePlainOneWears()
	{
		TileEntityBetterFurnace plain = furnace(0, ore(64), coal(2), tab(UpgradeManager.ender));
		TileEntityBetterFurnace adv = furnace(2, ore(64), coal(2), tab(UpgradeManager.advEnder));
		game.tick(1);
		// After one tick the plain ender upgrade has taken one point of wear (damage 1) for the
		// first fuel it doubled.
		assertEquals("[1xitem.brinorex.upender@1]", slots(plain, 6));
		game.tick(140);
		// Two fuels doubled give 128 ticks, or 32 smelts of 4 ticks; the plain upgrade breaks
		// after its second fuel, while the advanced one stays at damage 0.
		assertEquals("[null, 32xitem.ingotIron@0]", slots(plain, 6, 4));
		assertEquals("[1xitem.brinorex.upadvender@0, 32xitem.ingotIron@0]", slots(adv, 6, 4));
	}

	@Test
	void oreUpgradeDoublesOnlyOresAndOnlyThePlainOneWears()
	{
		TileEntityBetterFurnace plain = furnace(0, new ItemStack(Blocks.field_150354_m), coal(1), tab(UpgradeManager.ore));
		TileEntityBetterFurnace adv = furnace(2, ore(2), coal(1), tab(UpgradeManager.advOre));
		game.tick(4);
		// A non-ore input smelts to one result and the plain ore upgrade takes no wear.
		assertEquals("[1xitem.brinorex.upore@0, 1xtile.glass@0]", slots(plain, 6, 4));
		// The non-ore result is removed to make room in the output slot for the ore results.
		plain.func_70298_a(4, 1);
		plain.func_70299_a(1, ore(2));
		game.tick(4);
		// Each ore smelt gives two results and costs the plain upgrade one point of wear, so it
		// breaks on the second ore while the advanced one keeps damage 0.
		assertEquals("[1xitem.brinorex.upore@1, 2xitem.ingotIron@0]", slots(plain, 6, 4));
		game.tick(4);
		assertEquals("[null, 4xitem.ingotIron@0]", slots(plain, 6, 4));
		assertEquals("[1xitem.brinorex.upadvore@0, 4xitem.ingotIron@0]", slots(adv, 6, 4));
	}

	@Test
	void liquidUpgradeTakesLavaIntoItsTankAndBurnsTenMilliBucketsACycle()
	{
		TileEntityBetterFurnace plain = furnace(2, ore(1), new ItemStack(Items.field_151129_at));
		TileEntityBetterFurnace tile = furnace(0, ore(8), new ItemStack(Items.field_151129_at), tab(UpgradeManager.liquid));
		game.tick(8);
		// In 8 ticks the liquid upgrade empties the bucket into its tank and runs two smelts,
		// using 20 of the 1000; without the upgrade the bucket stays full and nothing smelts.
		assertEquals("[1xitem.bucket@0, 2xitem.ingotIron@0]", slots(tile, 3, 4));
		assertEquals(980, tile.tank.getFluid().amount);
		assertEquals("[1xitem.bucketLava@0, null]", slots(plain, 3, 4));
		// The tank accepts lava but not water, and takes a further 1000 in full.
		assertTrue(tile.canFill(ForgeDirection.UP, FluidRegistry.LAVA));
		assertFalse(tile.canFill(ForgeDirection.UP, FluidRegistry.WATER));
		assertEquals(1000, tile.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.LAVA, 1000), true));

		game.click(0, 64, 0);
		final List<ResourceLocation> binds = new ArrayList<ResourceLocation>();
		TextureManager textures = game.mc.field_71446_o;
		// The texture manager is swapped for one that records each bind, used for a single draw,
		// then put back.
		game.mc.field_71446_o = new TextureManager()
		{
			@Override
			public void func_110577_a(ResourceLocation location)
			{
				binds.add(location);
				super.func_110577_a(location);
			}
		};
		game.mc.field_71462_r.func_73863_a(0, 0, 0F);
		game.mc.field_71446_o = textures;
		assertTrue(binds.contains(TextureMap.field_110575_b), "the tank's fluid is drawn from the block sheet");
	}

	// On the 427 by 240 screen the upgrade panel's three controls are rows 99, 121 and 143, from x 130
	// to 296; a slider reads 0 left of 134 and 0.5 (127) at 213.

	/** Presses the slider at row y, drags it to x and lets go. */
	private static void drag(GuiUpgrade gui, int y, int x)
	{
		gui.func_73864_a(140, y, 0);
		gui.func_73863_a(x, y, 0F);
		gui.func_146286_b(x, y, 0);
	}

	@Test
	void colourUpgradeSlidersTintTheFurnace()
	{
		game.use(UpgradeManager.color);
		GuiUpgrade gui = (GuiUpgrade) game.mc.field_71462_r;
		drag(gui, 99, 0);
		// Dragging the first slider to 0 clears the top byte: 0x00FFFF.
		assertEquals(0x00FFFF, game.clientPlayer().field_71071_by.func_70448_g().func_77978_p().func_74762_e("Color"));
		drag(gui, 121, 213);
		drag(gui, 143, 0);
		ItemStack stack = take();
		// The second slider at 0.5 sets the middle byte to 0x7F and the third at 0 clears the low
		// byte, so 0x00FFFF becomes 0x007F00; the server's stack carries the same value.
		assertEquals(0x007F00, stack.func_77978_p().func_74762_e("Color"));

		TileEntityBetterFurnace tile = furnace(0, null, null, stack);
		assertEquals(0x007F00, tile.getColor());
		assertEquals(0x007F00, game.mod.blockbf.func_149720_d(game.mc.field_71441_e, 0, 64, 0));
		int updates = game.mc.field_71441_e.renderUpdates;
		game.world.func_147449_b(1, 64, 0, Blocks.field_150354_m);
		// A neighbouring block change causes exactly one render update in the client world.
		assertEquals(updates + 1, game.mc.field_71441_e.renderUpdates);
		tile.func_70298_a(6, 1);
		// With the upgrade removed, getColor gives -1 and the block draws as 0xFFFFFF.
		assertEquals(-1, tile.getColor());
		assertEquals(0xFFFFFF, game.mod.blockbf.func_149720_d(game.mc.field_71441_e, 0, 64, 0));
	}

	/** Opens the upgrade's screen, clicks its Out, In and Fin buttons that often, and takes the server's stack. */
	private ItemStack configure(Item item, int... clicks)
	{
		game.use(item);
		GuiUpgrade gui = (GuiUpgrade) game.mc.field_71462_r;
		for (int b = 0; b < clicks.length; b++)
			for (int i = 0; i < clicks[b]; i++)
				gui.func_73864_a(131, 99 + 22 * b, 0);
		return take();
	}

	private TileEntityChest chest(int x, int y, ItemStack content)
	{
		game.world.func_147449_b(x, y, 0, Blocks.field_150486_ae);
		TileEntityChest chest = (TileEntityChest) game.world.func_147438_o(x, y, 0);
		chest.func_70299_a(0, content);
		return chest;
	}

	@Test
	void directionUpgradesStepTheirSidesAndMoveItemsThroughChests()
	{
		String desc = "Right-click to set the sides";
		// Three clicks on each button of the piping upgrade give Bottom, Top and Top; clicks of 5,
		// 5 and 4 on the factory give Back, Back and Left.
		assertEquals(Arrays.asList(desc, "Output: Bottom", "Input: Top", "Fuel input: Top"), tooltip(configure(UpgradeManager.piping, 3, 3, 3)));
		// The output upgrade has only Out clicked; the input upgrade skips Out and clicks In three
		// times.
		ItemStack output = configure(UpgradeManager.output, 3), input = configure(UpgradeManager.input, 0, 3);
		ItemStack factory = configure(UpgradeManager.factory, 5, 5, 4);
		assertEquals(Arrays.asList(desc, "Output: Back", "Input: Back", "Fuel input: Left"), tooltip(factory));

		furnace(0, null, null, output, input, factory);
		TileEntityChest top = chest(0, 65, ore(4)), bottom = chest(0, 63, null), left = chest(1, 64, new ItemStack(Items.field_151045_i));
		left.func_70299_a(1, coal(2));
		game.tick(40);
		// After 40 ticks the 4 ores are pulled from the chest on top and their results pushed into
		// the chest below; the left chest loses only the fuel in its slot 1 and keeps its slot 0.
		assertEquals("[null, 4xitem.ingotIron@0, 1xitem.diamond@0, null]", Arrays.asList(top.func_70301_a(0), bottom.func_70301_a(0), left.func_70301_a(0), left.func_70301_a(1)).toString());
	}

	@Test
	void oreDictUpgradeGivesTheChosenItemForResultsOfItsOreName()
	{
		Item ingot = new Item().func_77655_b("myIngot");
		// A new item registered under ingotIron; the upgrade's slot accepts it and refuses an item
		// with no such ore name.
		OreDictionary.registerOre("ingotIron", ingot);
		game.use(UpgradeManager.oreDict);
		Slot slot = game.clientPlayer().field_71070_bA.func_75139_a(1);
		assertFalse(slot.func_75214_a(new ItemStack(Items.field_151055_y)));
		assertTrue(slot.func_75214_a(new ItemStack(ingot)));
		game.player.field_71070_bA.func_75139_a(1).func_75215_d(new ItemStack(ingot));
		game.tick(1);
		ItemStack stack = take();
		// One server tick carries the chosen item into the stack, whose tooltip then shows the ore
		// name.
		assertEquals(Arrays.asList("   ingotIron"), tooltip(stack));

		TileEntityBetterFurnace tile = furnace(0, ore(2), coal(1), stack);
		game.tick(12);
		// Two ores smelted in 12 ticks give the chosen item in place of the usual result.
		assertEquals("[2xitem.myIngot@0]", slots(tile, 4));
	}

	@Test
	void packageRunsItsUpgradesAndKeepsTheirWear()
	{
		game.use(UpgradeManager.pack);
		Slot slot = game.clientPlayer().field_71070_bA.func_75139_a(1);
		assertTrue(slot.func_75214_a(new ItemStack(UpgradeManager.ender)));
		// The package's slot accepts the ender upgrade but refuses the factory one.
		assertFalse(slot.func_75214_a(new ItemStack(UpgradeManager.factory)));
		ItemStack[] inv = game.player.field_71071_by.field_70462_a;
		inv[9] = tab(UpgradeManager.ender);
		inv[10] = tab(UpgradeManager.advOre);
		inv[11] = tab(UpgradeManager.factory);
		// Shift-clicking container slots 4 to 6 (inventory entries 9 to 11) packs the ender and
		// ore upgrades, and the factory one stays behind.
		for (int i = 4; i < 7; i++)
			game.player.field_71070_bA.func_82846_b(game.player, i);
		assertEquals("[null, null, 1xitem.brinorex.upfactory@0]", Arrays.asList(inv[9], inv[10], inv[11]).toString());
		game.tick(1);
		ItemStack pack = take();

		TileEntityBetterFurnace tile = furnace(0, ore(64), coal(1), pack);
		game.tick(70);
		// One fuel doubled to 64 ticks gives 16 smelts of 4 ticks, each doubled by the ore
		// upgrade: 32 results.
		assertEquals("[32xitem.ingotIron@0]", slots(tile, 4));
		// The packed upgrades are kept in the stack's Package compound; read back as a three-slot
		// inventory, the ender upgrade shows the wear it took inside the furnace.
		NBTInventory packed = new NBTInventory(pack.func_77978_p().func_74775_l("Package"), null, 3);
		assertEquals("[1xitem.brinorex.upender@1, 1xitem.brinorex.upadvore@0, null]", slots(packed, 0, 1, 2));
	}
}
