/*
 * Dispatches each decoded BFMessage by its type byte, using the net handler stored on the channel
 * to tell which side received it. Upgrade-channel messages are applied only on the server, to the
 * player's open ContainerUpgrade. Furnace-channel messages are applied only on the client, through
 * the static TileEntityBetterFurnace.receiveData. Any other type, or a message that arrives on the
 * other side, is dropped without error.
 */
package at.brinorex.betterfurnaces.network;

import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;
import at.brinorex.betterfurnaces.gui.ContainerUpgrade;

import cpw.mods.fml.common.network.NetworkRegistry;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.inventory.Container;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;

// Handles incoming packets on both sides.
@ChannelHandler.Sharable
public class PacketHandler extends SimpleChannelInboundHandler<BFMessage>
{
	@Override
	protected void channelRead0(ChannelHandlerContext ctx, BFMessage msg) throws Exception 
	{
		// The NET_HANDLER attribute decides the side: a NetHandlerPlayServer means this runs on
		// the server, a NetHandlerPlayClient means it runs on the client.
		INetHandler netHandler = ctx.channel().attr(NetworkRegistry.NET_HANDLER).get();

		if (msg.type == Const.upgradeChannel) 
		{
			// server applies the upgrade config sent by the client
			if (netHandler instanceof NetHandlerPlayServer) 
			{
				Container con = ((NetHandlerPlayServer)netHandler).field_147369_b.field_71070_bA;
				// The data is dropped when the container reached through
				// field_147369_b.field_71070_bA is anything other than a ContainerUpgrade.
				if (con instanceof ContainerUpgrade)
				{
					((ContainerUpgrade)con).receiveNBTData(msg.data);
				}
			}
		}
		else if (msg.type == Const.furnaceChannel) 
		{
			// update data
			if (netHandler instanceof NetHandlerPlayClient) 
			{
				TileEntityBetterFurnace.receiveData(msg.data);
			}
		}
	}
}
