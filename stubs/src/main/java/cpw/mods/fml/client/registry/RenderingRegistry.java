// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderingRegistry {
	/** Block rendering handlers by render id; ids below 42 are the game's own. */
	public static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
	private static int nextId = 42;

	public static int getNextAvailableRenderId() { return nextId++; }

	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { handlers.put(handler.getRenderId(), handler); }
}
