/*
 * An upgrade slot bound to a furnace tile, which also serves as its inventory, and it never
 * applies the package check. On each slot change it passes the tile's coordinates to its world's
 * func_147471_g before the usual handling.
 */
package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

public class SlotUpgradeFurnace extends SlotUpgrade
{
    TileEntityBetterFurnace tile;

    public SlotUpgradeFurnace(TileEntityBetterFurnace tebf, int slot, int x, int y)
    {
        super(tebf, slot, x, y, false);
        this.tile = tebf;
    }

    @Override
    public void func_75218_e()
    {
        this.tile.func_145831_w().func_147471_g(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e);
        super.func_75218_e();
    }

}
