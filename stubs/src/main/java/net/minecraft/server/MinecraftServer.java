// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.server;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** The integrated server of a single-player game: its world, its one player and the server thread. */
public class MinecraftServer {
	private static MinecraftServer instance;
	private static final ExecutorService THREAD = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "Server thread");
			t.setDaemon(true);
			return t;
		}
	});

	public final World world;
	public final EntityPlayerMP player;

	public MinecraftServer(World world, EntityPlayerMP player) {
		this.world = world;
		this.player = player;
		instance = this;
	}

	public static MinecraftServer func_71276_C() { return instance; }

	/** One game tick: the server world and the player's open container on the server thread, then the client world. */
	public void tick() {
		try {
			THREAD.submit(new Runnable() {
				public void run() {
					world.func_72939_s();
					player.field_71070_bA.func_75142_b();
				}
			}).get();
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
		}
		Minecraft.func_71410_x().field_71441_e.func_72939_s();
	}
}
