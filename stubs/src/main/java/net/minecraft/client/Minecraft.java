// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public TextureManager field_71446_o = new TextureManager();

	public static Minecraft func_71410_x() { return instance; }

	public TextureManager func_110434_K() { return field_71446_o; }

	/** Shows the screen at 427 by 240 (a 854 by 480 window at scale 2). */
	public void func_147108_a(GuiScreen screen) {
		field_71462_r = screen;
		if (screen != null)
			screen.func_146280_a(this, 427, 240);
	}
}
