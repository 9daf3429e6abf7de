// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.util;

/**
 * Lacks Minecraft's equals and hashCode, so compares by identity.
 */
public class ResourceLocation {
	private final String domain, path;

	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public String func_110624_b() { return domain; }

	public String func_110623_a() { return path; }

	@Override
	public String toString() { return domain + ":" + path; }
}
