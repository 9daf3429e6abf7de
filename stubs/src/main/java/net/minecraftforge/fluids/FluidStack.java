// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	public int fluidID;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		this(FluidRegistry.getFluidID(fluid), amount, null);
	}

	public FluidStack(int fluidID, int amount, NBTTagCompound tag) {
		this.fluidID = fluidID;
		this.amount = amount;
		this.tag = tag;
	}

	public Fluid getFluid() { return FluidRegistry.getFluid(fluidID); }

	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluidID == other.fluidID && (tag == null ? other.tag == null : tag.equals(other.tag));
	}

	public FluidStack copy() { return new FluidStack(fluidID, amount, tag == null ? null : (NBTTagCompound) tag.func_74737_b()); }

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", getFluid().getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null)
			nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	/**
	 * A null compound throws a NullPointerException here, where Forge returns null; an unknown
	 * fluid name gives null in both.
	 */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (fluid == null)
			return null;
		return new FluidStack(FluidRegistry.getFluidID(fluid), nbt.func_74762_e("Amount"), nbt.func_74764_b("Tag") ? nbt.func_74775_l("Tag") : null);
	}
}
