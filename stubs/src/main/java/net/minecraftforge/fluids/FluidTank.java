// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/**
 * No tile and no fill or drain events here; Forge's tank fires them to the event bus when given a
 * tile.
 */
public class FluidTank {
	private FluidStack fluid;
	private final int capacity;

	public FluidTank(int capacity) {
		this.capacity = capacity;
	}

	public FluidStack getFluid() { return fluid; }

	public void setFluid(FluidStack fluid) { this.fluid = fluid; }

	public int getCapacity() { return capacity; }

	public FluidTankInfo getInfo() { return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity); }

	/** Fills what fits of the resource if it is the tank's fluid or the tank is empty; returns the amount. */
	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || fluid != null && !fluid.isFluidEqual(resource))
			return 0;
		int filled = Math.min(capacity - (fluid == null ? 0 : fluid.amount), resource.amount);
		if (doFill && filled > 0) {
			if (fluid == null) {
				fluid = resource.copy();
				fluid.amount = 0;
			}
			fluid.amount += filled;
		}
		return filled;
	}

	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null)
			return null;
		FluidStack drained = fluid.copy();
		drained.amount = Math.min(maxDrain, fluid.amount);
		if (doDrain) {
			fluid.amount -= drained.amount;
			if (fluid.amount <= 0)
				fluid = null;
		}
		return drained;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid != null)
			fluid.writeToNBT(nbt);
		else
			nbt.func_74778_a("Empty", "");
		return nbt;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}
}
