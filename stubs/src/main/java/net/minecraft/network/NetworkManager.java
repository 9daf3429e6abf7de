// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.network;

public class NetworkManager {
}
