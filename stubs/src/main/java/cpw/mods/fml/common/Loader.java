// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/** Starts a single-player game with one mod: the host's part of loading it, nothing more. */
public class Loader {
	private static Object mod;

	/** Loads the mod once per JVM, then makes a fresh game: a server and a client world, each with its player. */
	public static synchronized Object load(Class<?> modClass) throws Exception {
		if (mod == null) {
			OreDictionary.getOreName(0); // Forge's own ore names come before any mod
			mod = modClass.newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class))
					f.set(mod, mod);
				// This stub always fills a @SidedProxy field with the clientSide class, unlike
				// FML, which uses the serverSide class on a dedicated server.
				if (f.isAnnotationPresent(SidedProxy.class))
					f.set(mod, Class.forName(f.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
			// Each event here is made by its no-argument constructor and carries nothing, unlike
			// FML's, whose pre-initialization event gives the mod its configuration directory and
			// file.
			for (Class<?> event : new Class<?>[] { FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class })
				for (Method m : modClass.getMethods())
					if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event)
						m.invoke(mod, event.newInstance());
			TextureMap blockIcons = new TextureMap("blocks"), itemIcons = new TextureMap("items");
			for (Block block : GameRegistry.blocks.values())
				block.func_149651_a(blockIcons);
			for (Item item : GameRegistry.items.values())
				item.func_94581_a(itemIcons);
		}
		World server = new World(false, 0);
		new MinecraftServer(server, new EntityPlayerMP(server));
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new World(true, 0);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
		mc.field_71462_r = null;
		return mod;
	}

	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]));
		for (Map.Entry<String, Block> e : GameRegistry.blocks.entrySet())
			System.out.println("block " + e.getKey() + " with item " + Item.func_150898_a(e.getValue()).getClass().getSimpleName());
		for (String name : GameRegistry.items.keySet())
			System.out.println("item " + name);
		for (String name : TileEntity.classToNameMap.values())
			System.out.println("tile entity " + name);
		for (ShapedRecipes r : CraftingManager.func_77594_a().recipes)
			System.out.println("recipe " + r.width + "x" + r.height + " makes " + r.output);
		for (Object handler : NetworkRegistry.INSTANCE.guiHandlers.values())
			System.out.println("gui handler " + handler.getClass().getSimpleName());
		for (String name : NetworkRegistry.INSTANCE.channels.keySet())
			System.out.println("channel " + name);
		for (Map.Entry<Integer, ?> e : RenderingRegistry.handlers.entrySet())
			System.out.println("render handler " + e.getKey() + " " + e.getValue().getClass().getSimpleName());
		System.out.println("ore names " + OreDictionary.names);
		for (Map.Entry<String, Map<String, String>> e : LanguageRegistry.instance().languages.entrySet())
			System.out.println("lang " + e.getKey() + ": " + e.getValue().size() + " keys " + new java.util.TreeSet<String>(e.getValue().keySet()));
	}
}
