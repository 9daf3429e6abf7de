package at.brinorex.betterfurnaces.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.FluidStack;

// A fluid the furnace burns from its tank while the matching upgrade is installed.
public class LiquidFuels
{
	public static List<Item> upgrades = new ArrayList<Item>();
	public static List<LiquidFuels> fuels = new ArrayList<LiquidFuels>();

	public FluidStack liquid;
	public Item upgrade;
	// burn time of the whole stack, as a vanilla fuel value (lava bucket: 20000)
	public int totalBurningTime;

	public LiquidFuels(FluidStack liquid, Item upgrade, int totalBurningTime)
	{
		this.liquid = liquid;
		this.upgrade = upgrade;
		this.totalBurningTime = totalBurningTime;
		fuels.add(this);
		if (!upgrades.contains(upgrade))
			upgrades.add(upgrade);
	}

	public static LiquidFuels getFuelForLiquid(FluidStack liquid)
	{
		if (liquid != null)
			for (LiquidFuels lf : fuels)
				if (lf.liquid.getFluid() == liquid.getFluid())
					return lf;
		return null;
	}
}
