// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

public class FluidRegistry {
	private static final List<Fluid> fluids = new ArrayList<Fluid>();
	public static final Fluid WATER = registerFluid(new Fluid("water"));
	public static final Fluid LAVA = registerFluid(new Fluid("lava"));

	/** Ids count from 1. */
	public static Fluid registerFluid(Fluid fluid) {
		// Adds duplicates too; Forge returns a boolean and refuses a taken name.
		fluids.add(fluid);
		return fluid;
	}

	public static int getFluidID(Fluid fluid) { return fluids.indexOf(fluid) + 1; }

	public static Fluid getFluid(int id) { return id > 0 && id <= fluids.size() ? fluids.get(id - 1) : null; }

	public static Fluid getFluid(String name) {
		for (Fluid fluid : fluids)
			if (fluid.getName().equals(name))
				return fluid;
		return null;
	}
}
