package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.BlockBetterFurnace;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Block renderer for BlockBetterFurnace. Its static fields pass state to other drawing code, so
 * any change must be undone after use.
 */
public class RenderBF implements ISimpleBlockRenderingHandler {

	private int id;
	public static float scale = 1F;
	public static int atmID;
	public static boolean plain = false;

	public RenderBF(int renderId) {
		id = renderId;
		atmID = renderId;
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		if (block instanceof BlockBetterFurnace) {
			// atmID reads 0 only while an inventory block is drawn, then goes back to the render
			// id.
			atmID = 0;
			
			GL11.glScalef(scale, scale, scale);
			renderer.func_147800_a(block, metadata, 1);
			
			atmID = id;
		}
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// World blocks are drawn twice. The second pass runs with plain set to true, and only the
		// first pass's result is returned.
		boolean passed = renderer.func_147784_q(block, x, y, z);
		if (block instanceof BlockBetterFurnace) {
			plain = true;
			renderer.func_147784_q(block, x, y, z);
			plain = false;
		}
		return passed;
	}

	@Override
	public int getRenderId() {
		return id;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}
}
