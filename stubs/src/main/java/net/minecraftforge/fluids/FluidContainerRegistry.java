// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;
	private static final Map<Item, FluidStack> filled = new HashMap<Item, FluidStack>();

	static {
		registerFluidContainer(new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME), Items.field_151131_as);
		registerFluidContainer(new FluidStack(FluidRegistry.LAVA, BUCKET_VOLUME), Items.field_151129_at);
	}

	/**
	 * Keys by item alone, ignoring damage and the empty container, unlike Forge's registry.
	 */
	public static void registerFluidContainer(FluidStack fluid, Item container) { filled.put(container, fluid); }

	public static FluidStack getFluidForFilledItem(ItemStack container) {
		FluidStack fluid = container == null ? null : filled.get(container.func_77973_b());
		return fluid == null ? null : fluid.copy();
	}
}
