// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

public class NBTSizeTracker {
	public static final NBTSizeTracker field_152451_a = new NBTSizeTracker();
}
