// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

/** Draws nothing: it asks the block (or its registered handler) for what the game would draw. */
public class RenderBlocks {
	public IBlockAccess field_147845_a;

	public RenderBlocks(IBlockAccess world) {
		field_147845_a = world;
	}

	/**
	 * Any render type without a handler is treated here as a plain cube, while the game picks
	 * among its own shapes by type.
	 */
	public boolean func_147805_b(Block block, int x, int y, int z) {
		ISimpleBlockRenderingHandler handler = RenderingRegistry.handlers.get(block.func_149645_b());
		return handler != null ? handler.renderWorldBlock(field_147845_a, x, y, z, block, block.func_149645_b(), this) : func_147784_q(block, x, y, z);
	}

	public boolean func_147784_q(Block block, int x, int y, int z) {
		block.func_149720_d(field_147845_a, x, y, z);
		for (int side = 0; side < 6; side++)
			block.func_149673_e(field_147845_a, x, y, z, side);
		return true;
	}

	public void func_147800_a(Block block, int meta, float brightness) {
		ISimpleBlockRenderingHandler handler = RenderingRegistry.handlers.get(block.func_149645_b());
		if (handler != null)
			handler.renderInventoryBlock(block, meta, block.func_149645_b(), this);
		else
			for (int side = 0; side < 6; side++)
				block.func_149691_a(side, meta);
	}
}
