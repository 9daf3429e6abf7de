// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.entity.player;

import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/** The server's player; as a container's crafter it sends slots and progress to the client player's open container. */
public class EntityPlayerMP extends EntityPlayer implements ICrafting {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	private int windowId;

	public EntityPlayerMP(World world) {
		super(world);
	}

	@Override
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
		if (container == null)
			return;
		container.field_75152_c = windowId = windowId % 100 + 1;
		field_71070_bA = container;
		Minecraft mc = Minecraft.func_71410_x();
		Object screen = handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
		mc.func_147108_a((GuiScreen) screen);
		if (screen != null)
			mc.field_71439_g.field_71070_bA.field_75152_c = windowId;
		container.func_75132_a(this);
	}

	private Container clientContainer(Container container) {
		Container open = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		return open.field_75152_c == container.field_75152_c ? open : null;
	}

	public void func_71110_a(Container container, List items) {
		for (int i = 0; i < items.size(); i++)
			func_71111_a(container, i, (ItemStack) items.get(i));
	}

	/**
	 * Copies the stack straight into the client player's open container when the window ids match,
	 * where the game sends a slot packet instead.
	 */
	public void func_71111_a(Container container, int slot, ItemStack stack) {
		Container open = clientContainer(container);
		if (open != null && slot < open.field_75151_b.size())
			open.func_75141_a(slot, stack == null ? null : stack.func_77946_l());
	}

	public void func_71112_a(Container container, int id, int value) {
		Container open = clientContainer(container);
		if (open != null)
			open.func_75137_b(id, value);
	}
}
