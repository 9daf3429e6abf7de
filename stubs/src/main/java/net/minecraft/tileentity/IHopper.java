// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;

public interface IHopper extends IInventory {
	double func_96107_aA();

	double func_96109_aB();

	double func_96108_aC();
}
