// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

/** An icon's place on the texture sheet; the stand-in gives every icon the whole sheet. */
public class TextureAtlasSprite implements IIcon {
	private final String name;

	public TextureAtlasSprite(String name) {
		this.name = name;
	}

	public float func_94209_e() { return 0F; }

	public float func_94212_f() { return 1F; }

	public float func_94206_g() { return 0F; }

	public float func_94210_h() { return 1F; }

	public String func_94215_i() { return name; }
}
