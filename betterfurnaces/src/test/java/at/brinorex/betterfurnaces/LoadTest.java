/*
 * Loads the mod through Game and checks what loading registers: the block with its item class, the
 * items, the tile entity's name, the recipes, the gui handler, the network channel, the render
 * handler, the recorded ores and the names in two languages.
 */
package at.brinorex.betterfurnaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.brinorex.betterfurnaces.core.ItemBetterFurnace;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.ProxyClient;
import at.brinorex.betterfurnaces.gui.RenderBF;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

import org.junit.jupiter.api.Test;

class LoadTest
{
	@Test
	void loadingRegistersTheBlockUpgradesRecipesScreensChannelRendererOresAndNames() throws Exception
	{
		Game game = new Game();
		assertTrue(Item.func_150898_a(GameRegistry.blocks.get("brinorex.bf")) instanceof ItemBetterFurnace);
		// 13 items, which together with the five furnace tiers makes the 18 stacks ExtrasTest
		// expects in the creative tab.
		assertEquals(13, GameRegistry.items.size());
		assertEquals("brinorex_tilebf", TileEntity.classToNameMap.get(TileEntityBetterFurnace.class));
		// Five recipes, one for each tier pattern that ExtrasTest crafts.
		assertEquals(5, CraftingManager.func_77594_a().recipes.size());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(game.mod) instanceof ProxyClient);
		assertTrue(NetworkRegistry.INSTANCE.channels.containsKey("BrinoRexBF-net"));
		assertTrue(RenderingRegistry.handlers.get(RenderBF.atmID) instanceof RenderBF);
		assertEquals(7, game.mod.oreList.size());
		assertEquals("Iron Furnace", LanguageRegistry.instance().languages.get("en_US").get("tile.brinorex.bf.0.name"));
		assertEquals("Eisenofen", LanguageRegistry.instance().languages.get("de_DE").get("tile.brinorex.bf.0.name"));
	}
}
