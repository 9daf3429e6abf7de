// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** The block or item texture sheet: registering an icon loads its PNG from assets/<domain>/textures/<blocks|items>/. */
public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();
	private final String folder;

	public TextureMap(String folder) {
		this.folder = folder;
	}

	public IIcon func_94245_a(String name) {
		ResourceLocation loc = new ResourceLocation(name);
		TextureManager.load(new ResourceLocation(loc.func_110624_b(), "textures/" + folder + "/" + loc.func_110623_a() + ".png"));
		IIcon icon = new TextureAtlasSprite(name);
		icons.put(name, icon);
		return icon;
	}
}
