// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	/** What mods registered, by name. */
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();

	/**
	 * The item made here is not put into items, whereas FML registers it under the same name as
	 * the block.
	 */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemType, String name) {
		try {
			itemType.getConstructor(Block.class).newInstance(block);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot make the item of block " + name, e);
		}
		blocks.put(name, block);
		return block;
	}

	public static void registerItem(Item item, String name) { items.put(name, item); }

	public static void registerTileEntity(Class<? extends TileEntity> type, String name) { TileEntity.func_145826_a(type, name); }

	public static void addShapedRecipe(ItemStack output, Object... params) { CraftingManager.func_77594_a().func_92103_a(output, params); }
}
