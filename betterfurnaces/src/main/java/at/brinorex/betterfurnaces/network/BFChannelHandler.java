/*
 * Registers BFMessage as the only message class, under discriminator 0, and converts it to bytes
 * and back by calling its own toBytes and fromBytes, so the wire layout is defined entirely in
 * BFMessage.
 */
package at.brinorex.betterfurnaces.network;

import cpw.mods.fml.common.network.FMLIndexedMessageToMessageCodec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

// Wraps BFMessage around ByteBufs on the pipeline.
public class BFChannelHandler extends FMLIndexedMessageToMessageCodec<BFMessage>
{
	public BFChannelHandler()
	{
		this.addDiscriminator(0, BFMessage.class);
	}
	
	@Override
	public void encodeInto(ChannelHandlerContext ctx, BFMessage packet, ByteBuf data) throws Exception 
	{
		packet.toBytes(data);
	}
	
	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf data, BFMessage packet)
	{
		packet.fromBytes(data);
	}
}
