// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold");
	public static final Item field_151045_i = new Item().func_77655_b("diamond");
	public static final Item field_151044_h = new Item().func_77655_b("coal");
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151064_bs = new Item().func_77655_b("magmaCream");
	public static final Item field_151061_bv = new Item().func_77655_b("eyeOfEnder");
	public static final Item field_151156_bN = new Item().func_77655_b("netherStar");
	/**
	 * A plain item here, so using it does nothing, unlike the game's bucket, which picks up or
	 * places liquid.
	 */
	public static final Item field_151133_ar = new Item().func_77655_b("bucket").func_77625_d(16);
	public static final Item field_151129_at = new Item().func_77655_b("bucketLava").func_77625_d(1).func_77642_a(field_151133_ar);
	public static final Item field_151131_as = new Item().func_77655_b("bucketWater").func_77625_d(1).func_77642_a(field_151133_ar);
}
