// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() { return INSTANCE; }

	public Side getEffectiveSide() {
		return Thread.currentThread().getName().equals("Server thread") ? Side.SERVER : Side.CLIENT;
	}
}
