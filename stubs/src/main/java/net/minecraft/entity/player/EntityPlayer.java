// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz = new Container() {
		@Override
		public boolean func_75145_c(EntityPlayer player) { return true; }
	};
	public Container field_71070_bA = field_71069_bz;
	/** The stats (achievements among them) this player was given, with their counts. */
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

	public EntityPlayer(World world) {
		super(world);
	}

	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		field_71070_bA = field_71069_bz;
	}

	public void func_71064_a(StatBase stat, int amount) {
		Integer had = stats.get(stat);
		stats.put(stat, (had == null ? 0 : had) + amount);
	}

	/** A client player opens nothing itself: the server opens the screen on both sides. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {}
}
