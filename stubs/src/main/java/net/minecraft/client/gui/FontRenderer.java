// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.gui;

public class FontRenderer {
	public int field_78288_b = 9;

	public int func_78256_a(String text) { return text.length() * 6; }

	public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }
}
