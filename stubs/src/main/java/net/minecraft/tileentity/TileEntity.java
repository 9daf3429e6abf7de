// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	/** Tile entity class to its registered name. */
	public static final Map<Class<?>, String> classToNameMap = new LinkedHashMap<Class<?>, String>();

	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;

	/**
	 * A name already in use is not checked here; Minecraft throws on it.
	 */
	public static void func_145826_a(Class<? extends TileEntity> type, String name) { classToNameMap.put(type, name); }

	public World func_145831_w() { return field_145850_b; }

	public void func_145834_a(World world) { field_145850_b = world; }

	public int func_145832_p() { return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e); }

	public void func_145829_t() {}

	public boolean canUpdate() { return true; }

	public void func_145845_h() {}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	/**
	 * A class without a registered name just gets no id here, while Minecraft throws.
	 */
	public void func_145841_b(NBTTagCompound nbt) {
		if (classToNameMap.containsKey(getClass()))
			nbt.func_74778_a("id", classToNameMap.get(getClass()));
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public Packet func_145844_m() { return null; }

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {}

	public void func_70296_d() {}
}
