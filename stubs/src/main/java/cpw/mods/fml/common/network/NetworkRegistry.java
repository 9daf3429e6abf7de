// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common.network;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import io.netty.util.AttributeKey;
import net.minecraft.network.INetHandler;

public enum NetworkRegistry {
	INSTANCE;

	public static final AttributeKey<INetHandler> NET_HANDLER = AttributeKey.valueOf("fml:netHandler");
	public final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new LinkedHashMap<String, EnumMap<Side, FMLEmbeddedChannel>>();
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

	public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(mod); }

	/**
	 * Each channel here holds only the given handlers, while FML also puts its own outbound
	 * handler first; delivery rests on FMLEmbeddedChannel.writeOutbound instead.
	 */
	public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
		EnumMap<Side, FMLEmbeddedChannel> map = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
		for (Side side : Side.values())
			map.put(side, new FMLEmbeddedChannel(name, side, handlers));
		channels.put(name, map);
		return map;
	}

	public static class TargetPoint {
		public final int dimension;
		public final double x, y, z, range;

		public TargetPoint(int dimension, double x, double y, double z, double range) {
			this.dimension = dimension;
			this.x = x;
			this.y = y;
			this.z = z;
			this.range = range;
		}
	}
}
