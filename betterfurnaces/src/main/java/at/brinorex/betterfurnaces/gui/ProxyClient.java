/*
 * Client proxy that registers the furnace renderer and builds each screen around the container
 * that getServerGuiElement makes for the same gui id. This gives client and server the same slot
 * layout.
 */
package at.brinorex.betterfurnaces.gui;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ProxyClient extends ProxyCommon
{
    @Override
    public void registerRendering()
    {
        // RenderBF is given the next free render id from the registry.
        RenderingRegistry.registerBlockHandler(new RenderBF(RenderingRegistry.getNextAvailableRenderId()));
    }

    // the screen around the same container the server opens
    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        Object con = getServerGuiElement(id, player, world, x, y, z);
        if (con instanceof ContainerBetterFurnace) return new GuiBetterFurnace((ContainerBetterFurnace) con);
        if (con instanceof ContainerUpgrade) return new GuiUpgrade((ContainerUpgrade) con);
        if (con instanceof ContainerUpgradeOreDict) return new GuiUpgradeOreDict((ContainerUpgradeOreDict) con);
        if (con instanceof ContainerUpgradePackage) return new GuiUpgradePackage((ContainerUpgradePackage) con);
        // A gui id with no container gets no screen.
        return null;
    }
}
