/*
 * Runs the mod through the FML lifecycle. preInit builds the upgrade manager and a creative tab.
 * onInit registers the GUI handler, the network channel, the furnace block with five chained
 * recipes, and two achievements. postInit makes sure seven vanilla ore blocks are in the ore
 * dictionary, then loads language files and client rendering. The constructor subscribes the
 * instance to the Forge event bus, so ore events reach onOreRegister, which collects new ore IDs.
 * The send helpers use the channel map built in onInit.
 */
package at.brinorex.betterfurnaces;

import at.brinorex.betterfurnaces.api.Defaults;
import at.brinorex.betterfurnaces.core.BlockBetterFurnace;
import at.brinorex.betterfurnaces.core.ItemBetterFurnace;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.ProxyCommon;
import at.brinorex.betterfurnaces.network.BFChannelHandler;
import at.brinorex.betterfurnaces.network.BFMessage;
import at.brinorex.betterfurnaces.network.PacketHandler;
import at.brinorex.betterfurnaces.upgrades.UpgradeManager;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumMap;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

@Mod(modid = Const.modid, name = Const.name, version = Const.version)
public class BetterFurnaces {
	public BetterFurnaces() {
		// pass forge events (ore registering) to this instance
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Mod.Instance
	public static BetterFurnaces instance;

	// UpgradeManager for processing all upgrades
	public UpgradeManager upg;
	
	// all channels for packets
	public EnumMap<Side, FMLEmbeddedChannel> channels;

	// the BetterFurnaceBlock
	public BlockBetterFurnace blockbf;

	// some Achievements
	static public Achievement buildBetterFurnace;
	/**
	 * Both achievements stay null until onInit builds them, and the extreme one is chained under
	 * the better one.
	 */
	static public Achievement buildExtremeFurnace;

	// the ProxyCommon
	@SidedProxy(clientSide = "at.brinorex.betterfurnaces.gui.ProxyClient", serverSide = "at.brinorex.betterfurnaces.gui.ProxyCommon")
	public static ProxyCommon proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent evt) {
		// some Instances for preInit
		upg = new UpgradeManager();
		// The tab must exist here because onInit assigns blockbf to it, and preInit runs before
		// init.
		Defaults.BFCreativeTab = new CreativeTabs(Const.name_CTab) {
			@Override
			public Item func_78016_d() {
				// This reads blockbf when the tab asks for its icon, not when the tab is built, so
				// the block created later in onInit is the one shown.
				return Item.func_150898_a(BetterFurnaces.this.blockbf);
			}
		};
	}

	// main initialisation
	@Mod.EventHandler
	public void onInit(FMLInitializationEvent evt) {
		// GuiHandler for the different GUIs
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);

		// network
		channels = NetworkRegistry.INSTANCE.newChannel("BrinoRexBF-net", new BFChannelHandler(), new PacketHandler());

		// blocks
		blockbf = new BlockBetterFurnace();
		// The block takes the tab made in preInit; the name key from Const also names the block in
		// GameRegistry below.
		blockbf.func_149647_a(Defaults.BFCreativeTab);
		blockbf.func_149663_c(Const.name_BlockBF);
		blockbf.func_149711_c(5.0F);
		blockbf.func_149752_b(10.0F);
		blockbf.func_149672_a(Block.field_149777_j);

		// Forge sets the harvest level per metadata: metadata 0 needs pickaxe level 1, metadata 1
		// needs level 2, and metadata 2 to 4 need level 3.
		blockbf.setHarvestLevel("pickaxe", 1, 0);
		blockbf.setHarvestLevel("pickaxe", 2, 1);
		blockbf.setHarvestLevel("pickaxe", 3, 2);
		blockbf.setHarvestLevel("pickaxe", 3, 3);
		blockbf.setHarvestLevel("pickaxe", 3, 4);

		// notify minecraft of the block
		GameRegistry.registerBlock(blockbf, ItemBetterFurnace.class, Const.name_BlockBF);

		// TileEntity for the block
		GameRegistry.registerTileEntity(TileEntityBetterFurnace.class, "brinorex_tilebf");

		// recipe for the furnace
		GameRegistry.addShapedRecipe(new ItemStack(blockbf, 1, 0), "XXX", "XFX", "XXX", 'X', Items.field_151042_j, 'F', Blocks.field_150460_al);

		// Each later recipe uses the furnace of the previous metadata as its centre ingredient F,
		// so 1 needs 0, 2 needs 1, and so on up to 4 needing 3.
		GameRegistry.addShapedRecipe(new ItemStack(blockbf, 1, 1), "XXX", "XFX", "XXX", 'X', Items.field_151043_k, 'F', new ItemStack(blockbf, 1, 0));

		GameRegistry.addShapedRecipe(new ItemStack(blockbf, 1, 2), "GXG", "XFX", "GXG", 'X', Items.field_151045_i, 'F', new ItemStack(blockbf, 1, 1), 'G', Blocks.field_150359_w);

		GameRegistry.addShapedRecipe(new ItemStack(blockbf, 1, 3), "SSS", "XFX", "OGO", 'X', Blocks.field_150484_ah, 'F', new ItemStack(blockbf, 1, 2), 'G', Blocks.field_150335_W, 'O', Blocks.field_150385_bj, 'S', Items.field_151064_bs);

		GameRegistry.addShapedRecipe(new ItemStack(blockbf, 1, 4), "ESE", "XFX", "ROR", 'X', Items.field_151061_bv, 'F', new ItemStack(blockbf, 1, 3), 'R', Blocks.field_150377_bs, 'O', Blocks.field_150385_bj, 'S', Items.field_151156_bN);

		// pass some events to upgrade manager
		upg.onInit();

		// register Achievements
		buildBetterFurnace = (new Achievement(Const.ach_betterFurn, "buildBetterFurnace", 5, 6, blockbf, AchievementList.field_76015_j)).func_75971_g();
		// The parent is buildBetterFurnace, so the line above must run first; this one is tied to
		// the metadata 4 stack.
		buildExtremeFurnace = (new Achievement("achievement.buildExtremeFurnace", "buildExtremeFurnace", 7, 6, new ItemStack(blockbf, 1, 4), buildBetterFurnace)).func_75987_b().func_75971_g();
		
	}

	// ---- OreUpgrade ---- \\
	private static ArrayList<String> oresRegistered = new ArrayList<String>(); // names of all ores found

	/**
	 * Within this class oreList grows only in onOreRegister, as does the private static name list
	 * beside it.
	 */
	public ArrayList<Integer> oreList = new ArrayList<Integer>(); // ore ids of all ores found

	// called on ore registering
	@SubscribeEvent
	public void onOreRegister(OreDictionary.OreRegisterEvent evt) {
		String orename = evt.Name;
		// Matching is a substring test, so oreCopper passes and ingotCopper fails; the ID check
		// skips a repeat of an ore already seen, so each ID is added once with its first name.
		if ((orename.indexOf("ore") != -1 || orename.indexOf("Ore") != -1) && !oreList.contains(OreDictionary.getOreID(evt.Ore))) {
			oreList.add(OreDictionary.getOreID(evt.Ore));
			oresRegistered.add(orename);
		}
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent evt) {

		// register vanilla ores missing in the ore dictionary and record them
		String[] vanOreNames = { "oreIron", "oreCoal", "oreGold", "oreRedstone", "oreDiamond", "oreLapis", "oreEmerald" };
		// These blocks are paired by index with vanOreNames, and the loop runs over the names
		// array, so both arrays must stay the same length.
		Block[] vanOres = { Blocks.field_150366_p, Blocks.field_150365_q, Blocks.field_150352_o, Blocks.field_150450_ax, Blocks.field_150482_ag, Blocks.field_150369_x, Blocks.field_150412_bA };
		for (int i = 0; i < vanOreNames.length; i++) {
			// An empty ID array means the block has no dictionary entry yet, so it is added under
			// the matching name; a block already listed keeps its existing names.
			if (OreDictionary.getOreIDs(new ItemStack(vanOres[i])).length == 0) {
				OreDictionary.registerOre(vanOreNames[i], vanOres[i]);
			}
			// Calling onOreRegister directly records every vanilla ore even when registerOre was
			// skipped; its ID check stops an ore already delivered by the event bus from being
			// added twice.
			onOreRegister(new OreDictionary.OreRegisterEvent(vanOreNames[i], new ItemStack(vanOres[i])));
		}
		// load lang files
		LanguageRegistry.instance().loadLocalization("/assets/betterfurnaces/lang/en_US.lang", "en_US", false);
		LanguageRegistry.instance().loadLocalization("/assets/betterfurnaces/lang/de_DE.lang", "de_DE", false);

		// register client rendering
		proxy.registerRendering();

	}

	// helper methods for packets
	public void sendToServer(BFMessage packet) {
		// The target attribute must be set before writeOutbound, because the outbound handler
		// reads it to pick the destination. Any Throwable, including a null channel map before
		// onInit, is only printed, and the packet is dropped.
		try {
			channels.get(Side.CLIENT).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.TOSERVER);
			channels.get(Side.CLIENT).writeOutbound(packet);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Sends to every player within maxDistance of x, y, z; the TargetPoint's dimension argument is
	 * read from the given world.
	 */
	public void sendToPlayers(BFMessage packet, World world, int x, int y, int z, int maxDistance) {
		try {
			channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.ALLAROUNDPOINT);
			channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGETARGS).set(new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, maxDistance));
			channels.get(Side.SERVER).writeOutbound(packet);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
	
	/**
	 * Same routing as the BFMessage overload, but for a vanilla Packet.
	 */
	public void sendToPlayers(Packet packet, World world, int x, int y, int z, int maxDistance) {
		try {
			channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.ALLAROUNDPOINT);
			channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGETARGS).set(new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, maxDistance));
			channels.get(Side.SERVER).writeOutbound(packet);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}
}
