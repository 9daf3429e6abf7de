// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package org.lwjgl.opengl;

/** The game's OpenGL binding; nothing is drawn here. */
public class GL11 {
	public static final int GL_LIGHTING = 0xB50;

	public static void glColor4f(float r, float g, float b, float a) {}

	public static void glScalef(float x, float y, float z) {}

	public static void glPushMatrix() {}

	public static void glPopMatrix() {}

	public static void glEnable(int cap) {}

	public static void glDisable(int cap) {}
}
