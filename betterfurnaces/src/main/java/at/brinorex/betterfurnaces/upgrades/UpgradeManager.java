/*
 * Registers every upgrade item in onInit and keeps them in static fields for other code, then adds
 * lava as the liquid upgrade's fuel. damageItem wears upgrades down, whether they sit in a furnace
 * or in a package.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.api.Defaults;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.api.LiquidFuels;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class UpgradeManager
{
	/**
	 * These are null until onInit has run.
	 */
	public static Item ender, ore, storage, liquid, advEnder, advOre, color, output, input, factory, oreDict, pack, piping;

	public void onInit()
	{
		// the plain ender and ore upgrades wear out
		ender = register(new ItemEnderUpgrade(false), Const.name_upEnder, Const.tex_upEnder, 1);
		// A max damage of 1 means this upgrade is removed on the second damaging use (see
		// damageItem).
		ore = register(new ItemOreUpgrade(false), Const.name_upOre, Const.tex_upOre, 1);
		storage = register(new ItemStorageUpgrade(), Const.name_upStorage, Const.tex_upStorage, 0);
		liquid = register(new ItemLiquidUpgrade(), Const.name_upLiquid, Const.tex_upLiquid, 0);
		advEnder = register(new ItemEnderUpgrade(true), Const.name_upAdvEnder, Const.tex_upAdvEnder, 0);
		advOre = register(new ItemOreUpgrade(true), Const.name_upAdvOre, Const.tex_upAdvOre, 0);
		color = register(new ItemColorUpgrade(), Const.name_upColor, Const.tex_upColor, 0);
		// the factory upgrades open gui 1 + id
		output = register(new ItemFactoryUpgrade((byte) 0), Const.name_upOutput, Const.tex_upOutput, 0);
		input = register(new ItemFactoryUpgrade((byte) 1), Const.name_upInput, Const.tex_upInput, 0);
		factory = register(new ItemFactoryUpgrade((byte) 2), Const.name_upFactory, Const.tex_upFactory, 0);
		oreDict = register(new ItemOreDictUpgrade(), Const.name_upOreDict, Const.tex_upOreDict, 0);
		pack = register(new ItemPackageUpgrade(), Const.name_upPackage, Const.tex_upPackage, 0);
		// Id 6 opens gui 7, the piping screen; input and factory above open guis 2 and 3.
		piping = register(new ItemFactoryUpgrade((byte) 6), Const.name_upPiping, Const.tex_upPiping, 0);

		// a lava bucket's burn time for 1000 mB
		new LiquidFuels(new FluidStack(FluidRegistry.LAVA, 1000), liquid, 20000);
	}

	private static Item register(Item item, String name, String tex, int maxDamage)
	{
		// Sets the name, texture, creative tab and a maximum stack size of 1, so
		// Defaults.BFCreativeTab must already be set.
		item.func_77655_b(name).func_111206_d(Const.tex_folder + ":" + tex).func_77637_a(Defaults.BFCreativeTab).func_77625_d(1);
		// A value of 0 is skipped, so only the plain ender and ore upgrades get a max damage.
		if (maxDamage > 0)
			item.func_77656_e(maxDamage);
		GameRegistry.registerItem(item, name);
		return item;
	}

	// Damages the upgrade at slot of inv (the furnace or a package); past its max damage it is gone.
	public static void damageItem(int damage, IBetterFurnace furnace, int slot, IInventory inv)
	{
		ItemStack stack = inv.func_70301_a(slot);
		stack.func_77964_b(stack.func_77960_j() + damage);
		// Example: with max damage 1 and damage 1, the first call sets damage 1 and keeps the
		// stack; the second sets 2 and clears the slot.
		if (stack.func_77960_j() > stack.func_77958_k())
			inv.func_70299_a(slot, null);
	}
}
