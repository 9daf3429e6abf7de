/*
 * Doubles smelting output for ore-listed inputs and, in its non-advanced form, wears itself down
 * each time it does so. getSmeltingResult gives a doubled furnace recipe result only when the ore
 * ID of the stack from furnace.func_70301_a(1) is in BetterFurnaces.instance.oreList. onSmelting
 * repeats that lookup to decide whether to apply damage. The other hooks return neutral values or
 * do nothing.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

public class ItemOreUpgrade extends Item implements IBFUpgrade {

  /**
   * When true, onSmelting skips all damage, so an advanced upgrade is never worn by smelting.
   */
  private boolean adv;

  public ItemOreUpgrade(boolean advanced) {
    adv = advanced;
  }

  @Override
  public boolean canSmelt(IBetterFurnace furnace, final int slot, final IInventory pack) {
    return true;
  }

  @Override
  public boolean changesColor(IBetterFurnace furnace, final int slot, final IInventory pack) {
    return false;
  }

  @Override
  public int getColor(IBetterFurnace furnace, final int slot, final IInventory pack) {
    return 0;
  }

  @Override
  public int getFuelValue(final int slot, IBetterFurnace furnace, final int fuel, final IInventory pack) {
    return 0;
  }

  @Override
  public ItemStack[] getSmeltingResult(ItemStack input, IBetterFurnace furnace, final int slot, final IInventory pack) {
    // Inputs whose ore ID is not in oreList, or that have no recipe result, yield null.
    if (BetterFurnaces.instance.oreList.contains(OreDictionary.getOreID(furnace.func_70301_a(1)))) {
      ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(input);
      if (result != null) {
        result = result.func_77946_l();
        // Doubles field_77994_a on the result object; for example, a value of 1 becomes 2.
        result.field_77994_a *= 2;
        return new ItemStack[] { result };
      }
    }
    return null;
  }

  @Override
  public void onSmelting(IBetterFurnace furnace, ItemStack[] result, final int slot, final IInventory pack) {
    if (!adv) {
      // The doubled result is recomputed and compared pairwise with the produced result, up to the
      // shorter array's length. A null array or any differing pair returns early, so damage
      // applies only when this upgrade's output was produced.
      ItemStack[] res = getSmeltingResult(furnace.func_70301_a(1), furnace, slot, pack);
      if (res == null || result == null) {
        return;
      }
      for (int i = 0; i < Math.min(res.length, result.length); i++) {
        if (!ItemStack.func_77989_b(res[i], result[i])) {
          return;
        }
      }

      if (BetterFurnaces.instance.oreList.contains(OreDictionary.getOreID(furnace.func_70301_a(1)))) {
        // Wears the upgrade by exactly 1 per matching smelt.
        UpgradeManager.damageItem(1, furnace, slot, pack);
      }
    }
  }

  @Override
  public void afterSmelting(IBetterFurnace furnace, ItemStack[] result, final int slot, final IInventory pack) {
    // NOOP
  }

  @Override
  public void updateTick(IBetterFurnace furnace, final int slot, final IInventory pack) {
    // NOOP
  }

  @Override
  public void blockUpdate(IBetterFurnace furnace, final int slot, final IInventory pack) {
    // NOOP
  }

  @Override
  public boolean canBeInPackage() {
    return true;
  }

  @Override
  public void modifySmeltingResult(IBetterFurnace furnace, ItemStack[] result, final int slot, final IInventory pack) {
    // NOOP
  }

}
