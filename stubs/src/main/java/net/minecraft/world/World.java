// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;

/** One dimension's blocks, metadata and tile entities; the server's or the client's. */
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	/** How often a block range was marked for a render update (the client re-renders it). */
	public int renderUpdates;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();
	private final Map<List<Integer>, TileEntity> tiles = new LinkedHashMap<List<Integer>, TileEntity>();

	public World(boolean remote, int dimension) {
		field_72995_K = remote;
		field_73011_w.field_76574_g = dimension;
	}

	private static List<Integer> pos(int x, int y, int z) { return Arrays.asList(x, y, z); }

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(pos(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(pos(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(pos(x, y, z)); }

	public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }

	/** Puts the block with its tile entity, tells the neighbours and, with flag 2, the client. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// Stores and returns true for any position, even when block and metadata are unchanged,
		// remaking the tile; Minecraft returns false then and changes nothing.
		blocks.put(pos(x, y, z), block);
		metadata.put(pos(x, y, z), meta);
		tiles.remove(pos(x, y, z));
		if (block instanceof ITileEntityProvider)
			func_147455_a(x, y, z, ((ITileEntityProvider) block).func_149915_a(this, meta));
		// Neighbours are told on every call here; Minecraft tells them only with flag 1 and only
		// on the server.
		for (int side = 0; side < 6; side++) {
			int nx = x + Facing.field_71586_b[side], ny = y + Facing.field_71587_c[side], nz = z + Facing.field_71585_d[side];
			func_147439_a(nx, ny, nz).func_149695_a(this, nx, ny, nz, block);
		}
		if ((flags & 2) != 0)
			func_147471_g(x, y, z);
		return true;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(pos(x, y, z), tile);
		tile.func_145829_t();
	}

	/** On the server: the client's world gets the block, metadata and the tile's description packet. */
	public void func_147471_g(int x, int y, int z) {
		// Copies to the client world at once; Minecraft queues the update for its next network
		// send.
		World client = Minecraft.func_71410_x().field_71441_e;
		if (field_72995_K || client == null || client.field_73011_w.field_76574_g != field_73011_w.field_76574_g)
			return;
		if (client.func_147439_a(x, y, z) != func_147439_a(x, y, z))
			client.func_147465_d(x, y, z, func_147439_a(x, y, z), func_72805_g(x, y, z), 0);
		client.metadata.put(pos(x, y, z), func_72805_g(x, y, z));
		TileEntity tile = func_147438_o(x, y, z), clientTile = client.func_147438_o(x, y, z);
		Packet packet = tile == null ? null : tile.func_145844_m();
		if (packet instanceof S35PacketUpdateTileEntity && clientTile != null)
			clientTile.onDataPacket(new NetworkManager(), (S35PacketUpdateTileEntity) packet);
	}

	public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) { renderUpdates++; }

	public void func_72939_s() {
		for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
			if (tile.canUpdate() && tiles.containsValue(tile))
				tile.func_145845_h();
	}
}
