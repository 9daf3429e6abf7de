/*
 * Bundles up to three upgrades in one item and forwards each IBFUpgrade call through forEach to
 * every packaged upgrade. The packaged slot index and an NBTInventory over the Package tag take
 * the place of the furnace slot and inventory. Results are combined per method: the first non-null
 * answer, summed fuel, or the AND of canSmelt. Packages cannot nest, because canBeInPackage
 * returns false.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.gui.NBTInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Holds up to three upgrades in its "Package" tag and runs them as if they sat in the furnace,
 * with the package's inventory as their package_inv.
 */
public class ItemPackageUpgrade extends Item implements IBFUpgrade
{
	private interface Call
	{
		Object run(IBFUpgrade upgrade, int slot, IInventory inv);
	}

	// Runs call on each packaged upgrade and writes the package back after each, so wear stays.
	// Stops at the first non-null answer and returns it.
	private static Object forEach(IInventory package_inv, int upgradeSlot, Call call)
	{
		// The package stack is read from the inventory that holds it, which is either the furnace
		// or an outer package inventory.
		ItemStack stack = package_inv.func_70301_a(upgradeSlot);
		// With no Package tag the wrappers fall back to fuel 0, canSmelt true, changesColor false
		// and colour -1.
		if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("Package"))
			return null;
		NBTInventory inv = new NBTInventory(stack.func_77978_p().func_74775_l("Package"), null, 3);
		for (int i = 0; i < inv.func_70302_i_(); i++)
		{
			ItemStack inner = inv.func_70301_a(i);
			// Empty slots and items that are not upgrades are skipped, so their slot indexes are
			// never passed on.
			if (inner == null || !(inner.func_77973_b() instanceof IBFUpgrade))
				continue;
			Object result = call.run((IBFUpgrade) inner.func_77973_b(), i, inv);
			// The write-back comes before the early return, so the inventory changes of the
			// upgrade that answers are kept too.
			stack.func_77983_a("Package", inv.getNBTTag());
			if (result != null)
				return result;
		}
		return null;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Gui 6 is the package screen; the coordinates are 0 because its container is built only
		// from the player's inventory.
		player.openGui(BetterFurnaces.instance, 6, world, 0, 0, 0);
		return stack;
	}

	@Override
	public boolean canBeInPackage()
	{
		return false;
	}

	@Override
	public ItemStack[] getSmeltingResult(ItemStack item, IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		// The first non-null result in packaged slot order wins, so slot order sets priority.
		return (ItemStack[]) forEach(package_inv, upgradeSlot, (up, i, inv) -> up.getSmeltingResult(item, furnace, i, inv));
	}

	// Each upgrade sees the fuel with what the ones before it added, as in the furnace.
	@Override
	public int getFuelValue(int upgradeSlot, IBetterFurnace furnace, int fuel, IInventory package_inv)
	{
		// The total is kept in a one-element array because the lambda can only capture effectively
		// final locals. Example: with fuel 100, if the first upgrade adds 50 and the second,
		// seeing 150, adds 30, the result is 80.
		int[] added = { 0 };
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			added[0] += up.getFuelValue(i, furnace, fuel + added[0], inv);
			return null;
		});
		return added[0];
	}

	@Override
	public boolean canSmelt(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		boolean[] can = { true };
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			// The call comes before the && so every packaged upgrade still runs after one returns
			// false.
			can[0] = up.canSmelt(furnace, i, inv) && can[0];
			return null;
		});
		return can[0];
	}

	@Override
	public void onSmelting(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv)
	{
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			up.onSmelting(furnace, newItems, i, inv);
			return null;
		});
	}

	@Override
	public void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv)
	{
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			up.modifySmeltingResult(furnace, newItems, i, inv);
			return null;
		});
	}

	@Override
	public void afterSmelting(IBetterFurnace furnace, ItemStack[] newItems, int upgradeSlot, IInventory package_inv)
	{
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			up.afterSmelting(furnace, newItems, i, inv);
			return null;
		});
	}

	@Override
	public void updateTick(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			up.updateTick(furnace, i, inv);
			return null;
		});
	}

	@Override
	public void blockUpdate(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		forEach(package_inv, upgradeSlot, (up, i, inv) -> {
			up.blockUpdate(furnace, i, inv);
			return null;
		});
	}

	@Override
	public boolean changesColor(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		// TRUE stops at the first upgrade that changes colour; null lets the loop continue.
		return forEach(package_inv, upgradeSlot, (up, i, inv) -> up.changesColor(furnace, i, inv) ? Boolean.TRUE : null) != null;
	}

	// the colour of the first packaged upgrade that changes it
	@Override
	public int getColor(IBetterFurnace furnace, int upgradeSlot, IInventory package_inv)
	{
		// Only an upgrade that reports a colour change is asked for its colour, which is boxed to
		// an Integer.
		Object color = forEach(package_inv, upgradeSlot, (up, i, inv) -> up.changesColor(furnace, i, inv) ? (Object) up.getColor(furnace, i, inv) : null);
		return color == null ? -1 : (Integer) color;
	}
}
