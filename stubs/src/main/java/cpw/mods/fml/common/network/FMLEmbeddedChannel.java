// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.FMLOutboundHandler.OutboundTarget;
import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

/** One side's end of a mod channel: what is written out is encoded and read in on the other side. */
public class FMLEmbeddedChannel extends EmbeddedChannel {
	private final String name;

	public FMLEmbeddedChannel(String name, Side side, ChannelHandler... handlers) {
		super(handlers);
		this.name = name;
	}

	@Override
	public boolean writeOutbound(Object... msgs) {
		boolean written = super.writeOutbound(msgs);
		for (Object out; (out = readOutbound()) != null;) {
			FMLEmbeddedChannel to = route();
			if (to != null)
				to.writeInbound(out);
		}
		return written;
	}

	/**
	 * Any target but TOSERVER is treated here as around a point and checked against the one client
	 * player, while FML sends to every player in range over the network.
	 */
	private FMLEmbeddedChannel route() {
		OutboundTarget target = attr(FMLOutboundHandler.FML_MESSAGETARGET).get();
		if (target == OutboundTarget.TOSERVER) {
			FMLEmbeddedChannel server = NetworkRegistry.INSTANCE.channels.get(name).get(Side.SERVER);
			server.attr(NetworkRegistry.NET_HANDLER).set(MinecraftServer.func_71276_C().player.field_71135_a);
			return server;
		}
		NetworkRegistry.TargetPoint point = (NetworkRegistry.TargetPoint) attr(FMLOutboundHandler.FML_MESSAGETARGETARGS).get();
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		double dx = player.field_70165_t - point.x, dy = player.field_70163_u - point.y, dz = player.field_70161_v - point.z;
		if (player.field_70170_p.field_73011_w.field_76574_g != point.dimension || dx * dx + dy * dy + dz * dz > point.range * point.range)
			return null;
		FMLEmbeddedChannel client = NetworkRegistry.INSTANCE.channels.get(name).get(Side.CLIENT);
		client.attr(NetworkRegistry.NET_HANDLER).set(new NetHandlerPlayClient());
		return client;
	}
}
