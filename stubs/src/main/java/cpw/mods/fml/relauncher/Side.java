// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
