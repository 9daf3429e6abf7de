// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public double field_70165_t, field_70163_u, field_70161_v;

	public Entity(World world) {
		field_70170_p = world;
	}
}
