package at.brinorex.betterfurnaces.api;

import net.minecraft.creativetab.CreativeTabs;

public class Defaults
{
	// set in BetterFurnaces.preInit; the tab of the block and every upgrade
	public static CreativeTabs BFCreativeTab;
}
