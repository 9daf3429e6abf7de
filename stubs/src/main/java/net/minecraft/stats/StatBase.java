// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.stats;

public class StatBase {
	public final String statId;

	public StatBase(String statId) {
		this.statId = statId;
	}

	@Override
	public String toString() { return statId; }
}
