// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.network;

import net.minecraft.network.INetHandler;

public class NetHandlerPlayClient implements INetHandler {
}
