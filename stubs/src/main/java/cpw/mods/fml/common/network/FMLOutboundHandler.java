// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common.network;

import io.netty.util.AttributeKey;

public class FMLOutboundHandler {
	public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = AttributeKey.valueOf("fml:outboundTarget");
	public static final AttributeKey<Object> FML_MESSAGETARGETARGS = AttributeKey.valueOf("fml:outboundTargetArgs");

	public enum OutboundTarget {
		TOSERVER, ALLAROUNDPOINT
	}
}
