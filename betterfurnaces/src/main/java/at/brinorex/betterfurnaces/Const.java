/*
 * Holds the strings and bytes the mod shares: its identity for the Mod annotation, packet channel
 * ids, registry and localization keys for the block, upgrades and GUI labels, configuration keys,
 * texture paths and names, and an achievement key.
 */
package at.brinorex.betterfurnaces;

/**
 * Shared string keys and ids.
 */
public class Const {
	// base things
	public static final String version = "4.3";
	public static final String name = "BetterFurnaces";
	/**
	 * The main class passes this as the modid of its Mod annotation.
	 */
	public static final String modid = "BrinoRexBF";

	// network channels
	public static final byte upgradeChannel = 0;
	/**
	 * The two values are distinct bytes, 0 and 1, and any new id must differ from both.
	 */
	public static final byte furnaceChannel = 1;

	// Block
	public static final String name_BlockBF = "brinorex.bf";

	// Creative Tab
	public static final String name_CTab = "brinorex.bfct";

	// Upgrade stuff
	public static final String name_upEnder = "brinorex.upender";
	/**
	 * Each of the thirteen upgrades has a key here and a texture name below, but only ten have a
	 * config key; the lists are matched by name, not by index.
	 */
	public static final String name_upOre = "brinorex.upore";
	public static final String name_upStorage = "brinorex.upstorage";
	public static final String name_upLiquid = "brinorex.upliquid";
	public static final String name_upAdvEnder = "brinorex.upadvender";
	public static final String name_upAdvOre = "brinorex.upadvore";
	public static final String name_upColor = "brinorex.upcolor";
	public static final String name_upOutput = "brinorex.upoutput";
	public static final String name_upInput = "brinorex.upinput";
	public static final String name_upFactory = "brinorex.upfactory";
	public static final String name_upOreDict = "brinorex.uporedict";
	public static final String name_upPackage = "brinorex.uppackage";
	public static final String name_upPiping = "brinorex.uppiping";

	// ColorUpgrade names
	public static final String name_red = "gui.brinorex.red";
	/**
	 * Localization keys for the three colour labels.
	 */
	public static final String name_green = "gui.brinorex.gre";
	public static final String name_blue = "gui.brinorex.blu";

	/**
	 * Description keys for the factory and piping upgrades; piping has two lines.
	 */
	public static final String name_factorydesc = "item.brinorex.upfactory.desc";
	public static final String name_pipingdesc1 = "item.brinorex.uppiping.desc1";
	public static final String name_pipingdesc2 = "item.brinorex.uppiping.desc2";

	// Output and Input direction upgrades
	public static final String name_dirout = "gui.brinorex.outdir";
	/**
	 * Labels for the output, input and third direction settings; the side names follow in the
	 * arrays below.
	 */
	public static final String name_dirin = "gui.brinorex.indir";
	public static final String name_dirfin = "gui.brinorex.findir";

	/**
	 * Both arrays hold four side keys and share the first three: left, back and right. The last
	 * differs, bottom for output and top for input, so index 3 means a different side in each.
	 */
	public static final String[] name_out = { "gui.brinorex.lef", "gui.brinorex.bac", "gui.brinorex.rig", "gui.brinorex.bot" };
	public static final String[] name_in = { "gui.brinorex.lef", "gui.brinorex.bac", "gui.brinorex.rig", "gui.brinorex.top" };

	// Config Names
	public static final String cfg_Block = "BetterFurnace";
	/**
	 * Config key for an extreme furnace light-update option, listed beside the block's category
	 * key.
	 */
	public static final String cfg_efLight = "Extreme_Furnace_Updates_Light";

	public static final String cfg_ender = "Ender_Upgrade";
	public static final String cfg_ore = "Ore_Upgrade";
	public static final String cfg_storage = "Storage_Upgrade";
	public static final String cfg_liquid = "Liquid_Upgrade";
	public static final String cfg_advender = "Advanced_Ender_Upgrade";
	public static final String cfg_advore = "Advanced_Ore_Upgrade";
	public static final String cfg_color = "Color_Upgrade";
	public static final String cfg_output = "Auto_Output_Upgrade";
	public static final String cfg_input = "Auto_Input_Upgrade";
	public static final String cfg_factory = "Factory_Upgrade";

	// Texture Names
	public static final String tex_folder = "betterfurnaces";
	/**
	 * These are full paths with the .png extension, unlike the bare upgrade texture names below.
	 */
	public static final String tex_gui = "textures/gui/GuiBetterFurnace.png";
	public static final String tex_upgui = "textures/gui/GuiUpgrades.png";

	public static final String tex_packgui = "textures/gui/GuiUpgradePackage.png";
	public static final String tex_oregui = "textures/gui/GuiUpgradeOreDict.png";

	public static final String tex_upEnder = "up_ender";
	public static final String tex_upOre = "up_ore";
	public static final String tex_upStorage = "up_storage";
	public static final String tex_upLiquid = "up_liquid";
	public static final String tex_upAdvEnder = "up_advender";
	public static final String tex_upAdvOre = "up_advore";
	public static final String tex_upColor = "up_color";
	public static final String tex_upOutput = "up_output";
	public static final String tex_upInput = "up_input";
	public static final String tex_upFactory = "up_factory";
	public static final String tex_upOreDict = "up_oredict";
	public static final String tex_upPackage = "up_package";
	public static final String tex_upPiping = "up_piping";

	// Achievements
	public static final String ach_betterFurn = "achievement.buildBetterFurnace";

	/**
	 * Seven rows of four texture names, each in the order side, front, active front, top. The
	 * first five are the iron, gold, diamond, hell and extreme sets and the sixth the coloured
	 * set; the last row uses empty for both side and top.
	 */
	public static final String[][] tex_blockbf = { { "iron_side", "iron_front", "iron_frontactive", "iron_top" }, { "gold_side", "gold_front", "gold_frontactive", "gold_top" }, { "diamond_side", "diamond_front", "diamond_frontactive", "diamond_top" }, { "hell_side", "hell_front", "hell_frontactive", "hell_top" }, { "extreme_side", "extreme_front", "extreme_frontactive", "extreme_top" }, { "colored_side", "colored_front", "colored_frontactive", "colored_top" }, { "empty", "front", "frontactive", "empty" } };
}
