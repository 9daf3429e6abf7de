// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
		BLOCK_ITEMS.put(block, this);
	}

	@Override
	public String func_77658_a() { return field_150939_a.func_149739_a(); }

	@Override
	public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

	@Override
	public void func_94581_a(net.minecraft.client.renderer.texture.IIconRegister register) {}

	/** Places the block on the given side of x, y, z with the stack's metadata, as a player does. */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		if (stack.field_77994_a == 0)
			return false;
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		world.func_147465_d(x, y, z, field_150939_a, func_77647_b(stack.func_77960_j()), 3);
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		// the server sends the placed block to the client once its placement is complete
		world.func_147471_g(x, y, z);
		stack.field_77994_a--;
		return true;
	}
}
