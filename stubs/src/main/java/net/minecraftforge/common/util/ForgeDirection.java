// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
