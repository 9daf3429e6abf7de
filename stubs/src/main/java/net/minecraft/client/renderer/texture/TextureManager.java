// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;

	/** The sheets are built in memory; any other texture is a PNG on the classpath under assets/. */
	public void func_110577_a(ResourceLocation location) {
		if (location != TextureMap.field_110575_b)
			load(location);
		bound = location;
	}

	static void load(ResourceLocation location) {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		InputStream in = TextureManager.class.getResourceAsStream(path);
		try {
			if (in == null || in.read() != 0x89)
				throw new IllegalStateException("missing texture " + path);
			in.close();
		} catch (IOException e) {
			throw new IllegalStateException("unreadable texture " + path, e);
		}
	}
}
