package at.brinorex.betterfurnaces;

import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import cpw.mods.fml.common.Loader;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** The tests' single-player game: the mod loaded once, a fresh server and client world for each test. */
public class Game
{
	public final BetterFurnaces mod;
	public final MinecraftServer server;
	public final World world;
	public final EntityPlayerMP player;
	public final Minecraft mc = Minecraft.func_71410_x();

	public Game() throws Exception
	{
		mod = (BetterFurnaces) Loader.load(BetterFurnaces.class);
		server = MinecraftServer.func_71276_C();
		world = server.world;
		player = server.player;
	}

	public EntityPlayer clientPlayer()
	{
		return mc.field_71439_g;
	}

	/** The server player places a furnace of that tier at x, y, z, facing the way yaw says. */
	public TileEntityBetterFurnace place(int meta, int x, int y, int z, float yaw)
	{
		player.field_70177_z = yaw;
		ItemStack stack = new ItemStack(mod.blockbf, 1, meta);
		stack.func_77973_b().func_77648_a(stack, player, world, x, y - 1, z, 1, 0.5F, 1F, 0.5F);
		return (TileEntityBetterFurnace) world.func_147438_o(x, y, z);
	}

	public TileEntityBetterFurnace place(int meta)
	{
		return place(meta, 0, 64, 0, 0F);
	}

	public TileEntityBetterFurnace clientTile(int x, int y, int z)
	{
		return (TileEntityBetterFurnace) mc.field_71441_e.func_147438_o(x, y, z);
	}

	/** Puts the stack in both players' current slot, as the game keeps them alike. */
	public ItemStack hold(ItemStack stack)
	{
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		clientPlayer().field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack.func_77946_l());
		return stack;
	}

	/** The server player right-clicks the held item, which opens its screen on both sides. */
	public void use(Item item)
	{
		ItemStack stack = hold(new ItemStack(item));
		item.func_77659_a(stack, world, player);
	}

	/** The server player right-clicks the block at x, y, z. */
	public void click(int x, int y, int z)
	{
		world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 1F, 0.5F);
	}

	public void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}
