package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Gui ids: 0 the furnace at x, y, z; 1 to 4 and 7 the upgrade settings (output, input, factory,
 * color, piping); 5 the ore dictionary upgrade; 6 the upgrade package.
 */
public class ProxyCommon implements IGuiHandler
{
    // nothing to render on a server
    public void registerRendering()
    {
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        if (id == 0) return new ContainerBetterFurnace((TileEntityBetterFurnace) world.func_147438_o(x, y, z), player.field_71071_by);
        if (id == 5) return new ContainerUpgradeOreDict(player.field_71071_by);
        if (id == 6) return new ContainerUpgradePackage(player.field_71071_by);
        if (id >= 1 && id <= 7) return new ContainerUpgrade(player.field_71071_by, id);
        return null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
    {
        return null;
    }
}
