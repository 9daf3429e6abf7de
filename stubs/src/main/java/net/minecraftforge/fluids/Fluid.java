// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraftforge.fluids;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.IIcon;

public class Fluid {
	private final String name;
	private final IIcon icon;

	public Fluid(String name) {
		this.name = name;
		// Always set here; Forge's stays null until set.
		this.icon = new TextureAtlasSprite(name + "_still");
	}

	public String getName() { return name; }

	public IIcon getIcon(FluidStack stack) { return icon; }

	public int getColor(FluidStack stack) { return 0xFFFFFF; }
}
