// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.renderer.entity;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {
	public boolean field_77024_a = true;

	public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
		if (field_77024_a) {
			int color = stack.func_77973_b().func_82790_a(stack, 0);
			GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, 1.0F);
		}
		// Every ItemBlock takes the block path here, where the game first checks that its render
		// type draws in 3D.
		if (stack.func_77973_b() instanceof ItemBlock) {
			textures.func_110577_a(TextureMap.field_110575_b);
			Block block = ((ItemBlock) stack.func_77973_b()).field_150939_a;
			new RenderBlocks(null).func_147800_a(block, stack.func_77960_j(), 1.0F);
		} else
			stack.func_77973_b().func_77617_a(stack.func_77960_j());
	}
}
