/*
 * Drives the furnace tile through a live server and client world: placement and facing, smelting
 * timed per tier, what stops it, syncing to the client by container, click message and block
 * update, side access, saving and loading, the storage upgrade, electric fuel and malformed input
 * data. JUnit makes a new instance for each test method, so every test gets its own Game from the
 * field initializer. Furnaces of several tiers share one world and are spaced two blocks apart on
 * x.
 */
package at.brinorex.betterfurnaces.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.brinorex.betterfurnaces.Game;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.api.IElectricFuelItem;
import at.brinorex.betterfurnaces.gui.ContainerBetterFurnace;
import at.brinorex.betterfurnaces.gui.GuiBetterFurnace;
import at.brinorex.betterfurnaces.gui.NBTInventory;
import at.brinorex.betterfurnaces.network.BFMessage;
import at.brinorex.betterfurnaces.upgrades.UpgradeManager;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

class FurnaceTest
{
	/**
	 * Ticks per smelt, indexed by tier meta 0 to 4; used both to time ticks and to check fuel
	 * scaling.
	 */
	static final int[] COOK = { 150, 100, 50, 8, 4 };

	Game game = new Game();

	/**
	 * The empty constructor exists to declare the Exception that the Game field initializer can
	 * throw, which Java requires of every constructor.
	 */
	FurnaceTest() throws Exception
	{
	}

	static ItemStack ore()
	{
		return new ItemStack(Blocks.field_150366_p);
	}

	ContainerBetterFurnace clientContainer()
	{
		// The client player's open container, which is set once a screen has opened on both sides.
		return (ContainerBetterFurnace) game.clientPlayer().field_71070_bA;
	}

	@Test
	void placingSetsTierFacingAndName()
	{
		// Expected facing for each yaw: 0 gives 2, 90 gives 5, 180 gives 3 and 270 gives 4.
		float[] yaws = { 0F, 90F, 180F, 270F, 0F };
		int[] facings = { 2, 5, 3, 4, 2 };
		for (int meta = 0; meta < 5; meta++)
		{
			TileEntityBetterFurnace tile = game.place(meta, meta * 2, 64, 0, yaws[meta]);
			assertEquals(meta, game.world.func_72805_g(meta * 2, 64, 0));
			assertEquals(facings[meta], tile.getFacing());
		}
		game.player.field_70177_z = 0F;
		ItemStack named = new ItemStack(game.mod.blockbf, 1, 2).func_151001_c("Oven");
		// Using the stack on the top face (side 1) of y 69 puts the furnace at y 70, which is the
		// block clicked next; its custom name must reach the client container's tile.
		named.func_77973_b().func_77648_a(named, game.player, game.world, 0, 69, 0, 1, 0F, 0F, 0F);
		game.click(0, 70, 0);
		assertEquals("Oven", clientContainer().tile.func_145825_b());
		assertTrue(game.mc.field_71462_r instanceof GuiBetterFurnace);

		game.world.func_147449_b(11, 64, 0, Blocks.field_150359_w);
		// Set through the world with no player placing it, with the glass beside it at x 11 placed
		// first; the expected facing then is 4.
		game.world.func_147465_d(10, 64, 0, game.mod.blockbf, 0, 3);
		assertEquals(4, ((TileEntityBetterFurnace) game.world.func_147438_o(10, 64, 0)).getFacing());
	}

	@Test
	void smeltingTakesTheTiersCookTimeAndScalesFuel()
	{
		for (int meta = 0; meta < 5; meta++)
		{
			TileEntityBetterFurnace tile = game.place(meta, meta * 2, 64, 0, 0F);
			tile.func_70299_a(1, ore());
			tile.func_70299_a(3, new ItemStack(Items.field_151044_h, 2));
			// One tick short of the cook time the output is still empty, and the block gives light
			// level 15 while burning.
			game.tick(COOK[meta] - 1);
			assertNull(tile.func_70301_a(4));
			assertEquals(15, game.mod.blockbf.getLightValue(game.world, meta * 2, 64, 0));
			game.tick(1);
			assertTrue(ItemStack.func_77989_b(new ItemStack(Items.field_151042_j), tile.func_70301_a(4)));
			// Burn time is scaled by the tier's cook time: tier 0 gives 1600 * 150 / 200 = 1200
			// ticks, tier 4 gives 1600 * 4 / 200 = 32.
			assertEquals(1600 * COOK[meta] / 200, tile.tickswouldburn);
			// Only one of the two fuel items is taken for the first smelt.
			assertEquals(1, tile.func_70301_a(3).field_77994_a);
		}
	}

	@Test
	void nothingBurnsWithoutFuelRecipeOrRoom()
	{
		// Three tier 3 furnaces, each lacking one thing: fuel, a smeltable input, or room in an
		// output that already holds 64.
		TileEntityBetterFurnace noFuel = game.place(3, 0, 64, 0, 0F);
		noFuel.func_70299_a(1, ore());
		TileEntityBetterFurnace noRecipe = game.place(3, 2, 64, 0, 0F);
		noRecipe.func_70299_a(1, new ItemStack(Items.field_151055_y));
		noRecipe.func_70299_a(3, new ItemStack(Items.field_151044_h));
		TileEntityBetterFurnace full = game.place(3, 4, 64, 0, 0F);
		full.func_70299_a(1, ore());
		full.func_70299_a(3, new ItemStack(Items.field_151044_h));
		full.func_70299_a(4, new ItemStack(Items.field_151042_j, 64));
		// 20 ticks is well past tier 3's 8-tick cook, yet none of the three may light or use up
		// its input.
		game.tick(20);
		for (TileEntityBetterFurnace tile : new TileEntityBetterFurnace[] { noFuel, noRecipe, full })
		{
			assertFalse(tile.isBurning());
			assertEquals(1, tile.func_70301_a(1).field_77994_a);
		}
		assertNull(noRecipe.func_70301_a(4));
		assertEquals(64, full.func_70301_a(4).field_77994_a);
		// Light drops to 0 when not burning, against 15 while burning in the smelting test.
		assertEquals(0, game.mod.blockbf.getLightValue(game.world, 4, 64, 0));
	}

	@Test
	void screenOpensOnBothSidesShiftClicksAndSyncsProgressAndTank()
	{
		TileEntityBetterFurnace tile = game.place(0);
		game.click(0, 64, 0);
		ContainerBetterFurnace con = (ContainerBetterFurnace) game.player.field_71070_bA;
		GuiBetterFurnace gui = (GuiBetterFurnace) game.mc.field_71462_r;
		ItemStack[] inv = game.player.field_71071_by.field_70462_a;
		inv[9] = ore();
		inv[10] = new ItemStack(Items.field_151044_h);
		inv[11] = new ItemStack(UpgradeManager.liquid);
		// Shift-clicking container slots 6, 7 and 8, which hold player inventory entries 9, 10 and
		// 11, sends each stack to the furnace slot for its kind: input 1, fuel 3, upgrade 6.
		con.func_82846_b(game.player, 6);
		con.func_82846_b(game.player, 7);
		con.func_82846_b(game.player, 8);
		assertTrue(tile.func_70301_a(1).func_77969_a(ore()));
		assertEquals(Items.field_151044_h, tile.func_70301_a(3).func_77973_b());
		assertEquals(UpgradeManager.liquid, tile.func_70301_a(6).func_77973_b());
		game.tick(10);
		// The client tile's counters track the server's through the container: 10 ticks give 10
		// there too.
		assertEquals(10, clientContainer().tile.ticksrunning);
		assertEquals(tile.tickswouldburn, clientContainer().tile.tickswouldburn);
		assertTrue(tile.tickswouldburn > 0);

		// With the liquid upgrade in slot 6, a bucket in the fuel slot fills the tank with 1000 in
		// one tick; the client sees this through the container, and sees null once the tank is
		// drained.
		tile.func_70299_a(3, new ItemStack(Items.field_151129_at));
		game.tick(1);
		FluidStack fluid = clientContainer().getFluidStack();
		assertEquals(FluidRegistry.LAVA, fluid.getFluid());
		assertEquals(1000, fluid.amount);
		gui.func_73863_a(0, 0, 0F);
		tile.tank.drain(1000, true);
		game.tick(1);
		assertNull(clientContainer().getFluidStack());

		tile.func_70299_a(4, new ItemStack(Items.field_151042_j, 3));
		// Container slot 2 is the furnace's output slot 4; shift-clicking it moves all 3 items
		// into player inventory entry 8.
		con.func_82846_b(game.player, 2);
		assertNull(tile.func_70301_a(4));
		assertEquals(3, inv[8].field_77994_a);
	}

	@Test
	void sidesGiveInputOutputUpgradesAndFuelAndHopperFillsTheInput()
	{
		TileEntityBetterFurnace tile = game.place(0, 0, 64, 0, 90F);
		// With yaw 90 (facing 5): the top gives input slot 1, the bottom output slot 4, side 5 the
		// upgrade slots 6 to 8, and side 2 fuel slot 3.
		assertArrayEquals(new int[] { 1 }, tile.func_94128_d(1));
		assertArrayEquals(new int[] { 4 }, tile.func_94128_d(0));
		assertArrayEquals(new int[] { 6, 7, 8 }, tile.func_94128_d(5));
		assertArrayEquals(new int[] { 3 }, tile.func_94128_d(2));
		assertFalse(tile.func_102007_a(4, ore(), 0));
		assertFalse(tile.func_102007_a(5, ore(), 0));
		// A hopper push returns null when the whole stack was taken, and it must land in input
		// slot 1.
		assertNull(TileEntityHopper.func_145889_a(tile, ore(), 1));
		assertTrue(tile.func_70301_a(1).func_77969_a(ore()));
	}

	@Test
	void savedFurnaceLoadsTheSame()
	{
		ItemStack named = new ItemStack(game.mod.blockbf, 1, 1).func_151001_c("Oven");
		// Placed against the top of y 63, so the furnace stands at 0, 64, 0 with the name Oven.
		named.func_77973_b().func_77648_a(named, game.player, game.world, 0, 63, 0, 1, 0F, 0F, 0F);
		TileEntityBetterFurnace tile = (TileEntityBetterFurnace) game.world.func_147438_o(0, 64, 0);
		tile.storage = true;
		tile.func_70299_a(0, ore());
		tile.func_70299_a(5, new ItemStack(Items.field_151042_j, 7));
		tile.ticksburning = 12;
		tile.ticksrunning = 5;
		tile.tickswouldburn = 40;
		tile.tank.fill(new FluidStack(FluidRegistry.LAVA, 300), true);
		NBTTagCompound nbt = new NBTTagCompound();
		// Every field set above is written to one compound and read into a fresh tile, which must
		// come back with the same name, facing, storage flag, stacks, counters and tank amount.
		tile.func_145841_b(nbt);
		TileEntityBetterFurnace loaded = new TileEntityBetterFurnace();
		loaded.func_145839_a(nbt);
		assertEquals("Oven", loaded.func_145825_b());
		assertEquals(2, loaded.getFacing());
		assertTrue(loaded.storage);
		assertTrue(ItemStack.func_77989_b(ore(), loaded.func_70301_a(0)));
		assertTrue(ItemStack.func_77989_b(tile.func_70301_a(5), loaded.func_70301_a(5)));
		assertArrayEquals(new int[] { 12, 5, 40, 300 }, new int[] { loaded.ticksburning, loaded.ticksrunning, loaded.tickswouldburn, loaded.tank.getFluid().amount });
	}

	@Test
	void clickSendsTheDataMessageAndBlockUpdatesTheDescription()
	{
		TileEntityBetterFurnace tile = game.place(0);
		tile.storage = true;
		tile.func_70299_a(0, ore());
		TileEntityBetterFurnace client = game.clientTile(0, 64, 0);
		// The client copy starts without the storage flag; the right-click sends the data message
		// that brings the flag and slot 0 across.
		assertFalse(client.storage);
		game.click(0, 64, 0);
		assertTrue(client.storage);
		assertTrue(ItemStack.func_77989_b(ore(), client.func_70301_a(0)));
		tile.func_70299_a(2, new ItemStack(Items.field_151044_h));
		tile.func_70299_a(0, null);
		// A block update then sends the tile's description, carrying the new slot 2 and the
		// cleared slot 0.
		game.world.func_147471_g(0, 64, 0);
		assertEquals(Items.field_151044_h, client.func_70301_a(2).func_77973_b());
		assertNull(client.func_70301_a(0));
	}

	@Test
	void storageUpgradeAddsBuffersAndASecondOutput()
	{
		TileEntityBetterFurnace tile = game.place(4);
		ItemStack upgrade = new ItemStack(UpgradeManager.storage);
		// The first storage upgrade used on the furnace succeeds, sets storage and uses up its
		// stack; a second one is refused and keeps its count of 1.
		assertTrue(upgrade.func_77973_b().func_77648_a(upgrade, game.player, game.world, 0, 64, 0, 1, 0F, 0F, 0F));
		assertTrue(tile.storage);
		assertEquals(0, upgrade.field_77994_a);
		ItemStack second = new ItemStack(UpgradeManager.storage);
		assertFalse(second.func_77973_b().func_77648_a(second, game.player, game.world, 0, 64, 0, 1, 0F, 0F, 0F));
		assertEquals(1, second.field_77994_a);

		tile.func_70299_a(0, ore());
		tile.func_70299_a(2, new ItemStack(Items.field_151044_h));
		// Slots 0 and 2 feed the input and fuel slots, and with slot 4 full at 64 the result goes
		// to slot 5; after 4 ticks (tier 4's cook time) both feeders are empty and slot 5 holds 1.
		tile.func_70299_a(4, new ItemStack(Items.field_151042_j, 64));
		game.tick(4);
		assertNull(tile.func_70301_a(0));
		assertNull(tile.func_70301_a(2));
		assertEquals(1, tile.func_70301_a(5).field_77994_a);

		game.click(0, 64, 0);
		// With storage the client container has 45 slots, and the screen is drawn once for that
		// layout.
		assertEquals(45, clientContainer().field_75151_b.size());
		game.mc.field_71462_r.func_73863_a(0, 0, 0F);
	}

	/**
	 * Electric fuel with two charges, one taken per smelt; getEnergyScaled reports the remaining
	 * charges as a share of max.
	 */
	static class Battery extends Item implements IElectricFuelItem
	{
		int charges = 2;

		public int getEnergyScaled(IBetterFurnace furnace, int max)
		{
			return charges * max / 4;
		}

		public void blockUpdate(IBetterFurnace furnace)
		{
		}

		public void update(IBetterFurnace furnace)
		{
		}

		public boolean canSmeltAndTakeEnergy(IBetterFurnace furnace)
		{
			// The first test stops the post-decrement at 0, so charges go 2, 1, 0 with true twice
			// and then stay 0 with false.
			return charges > 0 && charges-- > 0;
		}
	}

	@Test
	void electricFuelLightsOneCookCycleForEachChargeTaken()
	{
		Battery battery = new Battery();
		TileEntityBetterFurnace tile = game.place(3);
		tile.func_70299_a(1, new ItemStack(Blocks.field_150366_p, 3, 0));
		tile.func_70299_a(3, new ItemStack(battery));
		game.click(0, 64, 0);
		// At 2 charges of 4 the client container shows energy 8.
		assertEquals(8, clientContainer().energy);
		game.tick(8);
		// After tier 3's 8-tick cook, one charge has lit exactly one cycle of 8 ticks.
		assertEquals(8, tile.tickswouldburn);
		game.tick(16);
		// Two charges gave two outputs from the three inputs; the third stays, with no energy left
		// and the furnace cold.
		assertEquals(2, tile.func_70301_a(4).field_77994_a);
		assertEquals(0, clientContainer().energy);
		assertFalse(tile.isBurning());
	}

	@Test
	void badLengthsAndSlotsInReceivedOrSavedDataAreRefused()
	{
		// The int written after the first byte is 99 but only one byte follows, so reading must
		// throw IndexOutOfBoundsException instead of carrying on.
		assertThrows(IndexOutOfBoundsException.class, () -> new BFMessage().fromBytes(Unpooled.buffer().writeByte(1).writeInt(99).writeByte(0)));
		// One list entry whose slot fields are 5 and 12, saved under both Inventory and Items with
		// a Size of -1.
		NBTTagCompound stray = new NBTTagCompound();
		stray.func_74768_a("InvSlot", 5);
		stray.func_74774_a("Slot", (byte) 12);
		new ItemStack(Items.field_151044_h).func_77955_b(stray);
		NBTTagList list = new NBTTagList();
		list.func_74742_a(stray);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("Size", -1);
		nbt.func_74782_a("Inventory", list);
		nbt.func_74782_a("Items", list);
		// The negative size is refused and the fallback size of 3 is kept, and the tile must read
		// the same data without throwing.
		assertEquals(3, new NBTInventory(nbt, null, 3).func_70302_i_());
		new TileEntityBetterFurnace().func_145839_a(nbt);
	}
}
