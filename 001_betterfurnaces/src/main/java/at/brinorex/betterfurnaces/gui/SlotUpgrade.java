package at.brinorex.betterfurnaces.gui;

import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class SlotUpgrade extends Slot {

	TileEntityBetterFurnace tile;

	public SlotUpgrade(TileEntityBetterFurnace tileEntity, int slot, int x, int y) {
		super(tileEntity, slot, x, y);
		tile = tileEntity;
	}

	@Override
	public boolean func_75214_a(ItemStack is) {
		// Accepts items that implement IBFUpgrade, or item blocks whose block implements it. A
		// null stack is rejected.
		if (is != null && (is.func_77973_b() instanceof IBFUpgrade || is.func_77973_b() instanceof ItemBlock && ((ItemBlock) is.func_77973_b()).field_150939_a instanceof IBFUpgrade)) {
			return true;
		}
		return false;
	}
	
	@Override
	public void func_75218_e() {
		// Passes the tile's coordinates to its world's func_147471_g before the base slot handling
		// runs.
		tile.func_145831_w().func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
		super.func_75218_e();
	}
}
