/*
 * Block render handler that draws blocks with the standard block renderer. It exposes three
 * statics that other code reads or sets around a render: scale, atmID and plain.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.BlockBetterFurnace;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class RenderBF implements ISimpleBlockRenderingHandler{

    private int id;
    public static float scale = 1.0f;
    /**
     * Holds the handler's id, except while an inventory furnace is being drawn, when it is 0.
     */
    public static int atmID;
    public static boolean plain = false;
    
    public RenderBF(int rID){
	id = rID;
	atmID = rID;
    }
    
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID,
	    RenderBlocks renderer) {
	if(block instanceof BlockBetterFurnace){
	    atmID = 0;
	    // Scales by the static scale, which GuiUpgrade sets to 2 for its preview.
	    GL11.glScalef(scale, scale, scale);
	    renderer.func_147800_a(block, metadata, 1);
	    atmID = id;
	}
	
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
	    Block block, int modelId, RenderBlocks renderer) {
	// Every block gets one pass, and furnaces get a second pass with plain set to true, after
	// which it is reset. Only the first pass's result is returned.
	boolean passed = renderer.func_147784_q(block, x, y, z);
	if(block instanceof BlockBetterFurnace){
	    // second pass without the overlay
	    plain = true;
	    renderer.func_147784_q(block, x, y, z);
	    plain = false;
	}
	return passed;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
	return true;
    }

    @Override
    public int getRenderId() {
	return id;
    }

}
