/*
 * Turns a furnace into a storage furnace when the item is used on it. This happens only on the
 * server, costs one item, and marks the block for an update so clients see the change.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

// Used on a furnace, it becomes a storage furnace (buffer slots and a second output).
public class ItemStorageUpgrade extends Item
{
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// The client returns false and leaves the change to the server.
		if (world.field_72995_K)
			return false;
		TileEntity te = world.func_147438_o(x, y, z);
		// Other blocks and furnaces that are already storage are left alone, and no item is used.
		if (!(te instanceof TileEntityBetterFurnace) || ((TileEntityBetterFurnace) te).storage)
			return false;
		((TileEntityBetterFurnace) te).storage = true;
		stack.field_77994_a--;
		world.func_147471_g(x, y, z);
		return true;
	}
}
