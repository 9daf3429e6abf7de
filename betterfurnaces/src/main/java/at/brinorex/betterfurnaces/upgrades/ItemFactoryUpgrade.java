/*
 * Factory upgrade that moves items between the furnace and neighbouring inventories, using side
 * codes stored under "Out", "In" and "Fin" in the upgrade stack's "Factory" compound. updateTick
 * keeps its own "Run" compound on the stack. On every 20th call it pushes the stack in furnace
 * slot 4 or 5 out through afterSmelting. On every second call it pulls one input item and one fuel
 * item through takeInput, which relies on getInventoryAt, getExtractIndex and fit. Side codes
 * become absolute facings relative to the furnace facing by way of rotateLeft.
 */
package at.brinorex.betterfurnaces.upgrades;

import at.brinorex.betterfurnaces.BetterFurnaces;
import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.core.TileEntityBetterFurnace;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.Facing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemFactoryUpgrade extends Item implements IBFUpgrade
{
	@Override
	public boolean canBeInPackage() 
	{
		// Unlike the other upgrades shown, this one answers false and so cannot go into a package.
		return false;
	}
	
	/**
	 * Only used to offset the GUI id: upId 0 opens GUI 1 and upId 1 opens GUI 2.
	 */
	byte upId;
	public ItemFactoryUpgrade(byte upId) 
	{
		this.upId = upId;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		player.openGui(BetterFurnaces.instance, 1+upId, world, 0, 0, 0);
		return stack;
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean par4) 
	{
		list.add(StatCollector.func_74838_a(Const.name_factorydesc));
		// The description line is always added, and each direction line appears only if its key is
		// present. The stored byte is used directly as an index into Const.name_out, or into
		// Const.name_in for both "In" and "Fin".
		if (itemstack.func_77942_o() && itemstack.func_77978_p().func_74764_b("Factory"))
		{
			NBTTagCompound nbt = itemstack.func_77978_p().func_74775_l("Factory");
			if (nbt.func_74764_b("Out"))
			{
				list.add(StatCollector.func_74838_a(Const.name_dirout) + " " + StatCollector.func_74838_a(Const.name_out[nbt.func_74771_c("Out")]));
			}
			if (nbt.func_74764_b("In"))
			{
				list.add(StatCollector.func_74838_a(Const.name_dirin) + " " + StatCollector.func_74838_a(Const.name_in[nbt.func_74771_c("In")]));
			}
			if (nbt.func_74764_b("Fin"))
			{
				list.add(StatCollector.func_74838_a(Const.name_dirfin) + " " + StatCollector.func_74838_a(Const.name_in[nbt.func_74771_c("Fin")]));
			}
		}
		
	}

	@Override
	public ItemStack[] getSmeltingResult(ItemStack item, IBetterFurnace furnace,
			int upgradeSlot, IInventory package_inv) {
		return null;
	}

	@Override
	public int getFuelValue(int upgradeSlot, IBetterFurnace furnace, int fuel,
			IInventory package_inv) {
		return 0;
	}

	@Override
	public boolean canSmelt(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) {
		return true;
	}

	@Override
	public void onSmelting(IBetterFurnace furnace, ItemStack[] newItems,
			int upgradeSlot, IInventory package_inv) {	

	}

	@Override
	public void modifySmeltingResult(IBetterFurnace furnace,
			ItemStack[] newItems, int upgradeSlot, IInventory package_inv) {

	}
	
	@Override
	public void afterSmelting(IBetterFurnace furnace, ItemStack[] newItems,
			int upgradeSlot, IInventory package_inv) 
	{
		//Output
		ItemStack upgr = package_inv.func_70301_a(upgradeSlot);
		// Output runs only when the Factory compound has an "Out" code and at least one of slots 4
		// and 5 holds a stack.
		if (upgr.func_77942_o() && upgr.func_77978_p().func_74775_l("Factory").func_74764_b("Out"))
		{
			if (furnace.func_70301_a(4) != null || furnace.func_70301_a(5) != null)
			{			
				byte sside = upgr.func_77978_p().func_74775_l("Factory").func_74771_c("Out");
				byte rside = furnace.getFacing();
				// Side codes are relative to the furnace facing. With facing 2, code 1 rotates
				// twice to 3, code 2 gives 4, code 0 rotates three times to 5, and any other code
				// sends output to side 0.
				if (sside == 1) //opposite of furnace
				{
					rside = rotateLeft(rotateLeft(furnace.getFacing()));
				}
				else if (sside == 2)
				{
					rside = rotateLeft(furnace.getFacing());
				}
				else if (sside == 0)
				{
					rside = rotateLeft(rotateLeft(rotateLeft(furnace.getFacing())));
				}
				else 
				{
					rside = 0; //down
				}
				
				// Slot 4 takes precedence, so slot 5 is only pushed out once slot 4 is empty.
				int ind = furnace.func_70301_a(4) == null ? 5 : 4;
				ItemStack inputStack = furnace.func_70301_a(ind);
				ItemStack outputStack;
				
				
				// The target is looked up at the furnace position shifted by the Facing table
				// entries for rside.
				IInventory targetInv = TileEntityHopper.func_145893_b(furnace.func_145831_w(), 
						furnace.func_96107_aA() + Facing.field_71586_b[rside], 
						furnace.func_96109_aB() + Facing.field_71587_c[rside], 
						furnace.func_96108_aC() + Facing.field_71585_d[rside]);
				
				if (targetInv != null) 
				{
					// A copy is offered to the target, and whatever func_145889_a returns replaces
					// the slot contents. With no target inventory, the slot is rewritten with an
					// equal copy.
					outputStack = TileEntityHopper.func_145889_a(targetInv, inputStack.func_77946_l(), Facing.field_71588_a[rside]);
				}
				else 
				{
					outputStack = inputStack.func_77946_l();
				}
				
				furnace.func_70299_a(ind, outputStack);
			}
		}	
	}
	
	@Override
	public void updateTick(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
		ItemStack upgr = package_inv.func_70301_a(upgradeSlot);
		// A missing Run compound is created with Counter 0 and Last true. The first call therefore
		// flips Last to false, and the first input pull happens on the second call.
		if (!upgr.func_77942_o() || !upgr.func_77978_p().func_74764_b("Run"))
		{
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74774_a("Counter", (byte)0);
			nbt.func_74757_a("Last", true);
			upgr.func_77983_a("Run", nbt);
		}
		byte count = upgr.func_77978_p().func_74775_l("Run").func_74771_c("Counter");
		boolean last = upgr.func_77978_p().func_74775_l("Run").func_74767_n("Last");
		
		count++;
		// The counter climbs to 20, and on that call output is attempted and the counter resets to
		// 0. Output therefore happens once every 20 calls, and the byte never overflows.
		if (count > 19)
		{
			if (furnace.func_70301_a(4) != null || furnace.func_70301_a(5) != null)
			{
				// newItems is passed as null, which is harmless because afterSmelting never reads
				// it.
				afterSmelting(furnace, null, upgradeSlot, package_inv);				
			}
			count = 0;
		}
		
		// Last flips on every call, so input and fuel are each pulled on alternate calls, at most
		// one item of each.
		last = !last;
		if (last)
		{
			if (upgr.func_77942_o() && upgr.func_77978_p().func_74775_l("Factory").func_74764_b("In"))
			{
				takeInput(upgr, furnace, false);
			}
			if (upgr.func_77942_o() && upgr.func_77978_p().func_74775_l("Factory").func_74764_b("Fin"))
			{
				takeInput(upgr, furnace, true);
			}
		}
		
		// Counter and Last are written back at the end so the state survives in the upgrade stack
		// between calls.
		upgr.func_77978_p().func_74775_l("Run").func_74774_a("Counter", count);
		upgr.func_77978_p().func_74775_l("Run").func_74757_a("Last", last);
	}
	
	@Override
	public void blockUpdate(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv)
	{
		
	}
	
	@Override
	public boolean changesColor(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv) 
	{
		return false;
	}

	@Override
	public int getColor(IBetterFurnace furnace, int upgradeSlot,
			IInventory package_inv)
	{	
		return 0;
	}
	
	/**
	 * The side code comes from "Fin" for fuel or "In" for input. Codes 0 to 2 rotate as in
	 * afterSmelting, code 3 pulls from side 1, and any other code keeps the furnace's own facing.
	 */
	public void takeInput(ItemStack upgr, IBetterFurnace furnace, boolean isFuel)
	{
		byte sside = upgr.func_77978_p().func_74775_l("Factory").func_74771_c(isFuel ? "Fin" : "In");
		byte rside = furnace.getFacing();
		TileEntity te = (TileEntity)furnace;
		if (sside == 1) //opposite of furnace
		{
			rside = rotateLeft(rotateLeft(furnace.getFacing()));
		}
		else if (sside == 2)
		{
			rside = rotateLeft(furnace.getFacing());
		}
		else if (sside == 0)
		{
			rside = rotateLeft(rotateLeft(rotateLeft(furnace.getFacing())));
		}
		else if (sside == 3) //up
		{
			rside = 1;
		}
		
		IInventory inv = getInventoryAt(te.func_145831_w(), te.field_145851_c + Facing.field_71586_b[rside], te.field_145848_d + Facing.field_71587_c[rside], te.field_145849_e + Facing.field_71585_d[rside]);
		
		if (inv != null)
		{
			int index = getExtractIndex(furnace, inv, Facing.field_71588_a[rside], isFuel);
			if (index >= 0)
			{
				ItemStack extracted = inv.func_70301_a(index);
				if (extracted != null)
				{
					// Only one item moves per call. A single-count copy is tested with a dry-run
					// fit and then inserted. Only after that is the source stack reduced by one,
					// and it is cleared from its slot when it reaches zero.
					extracted = extracted.func_77946_l();
					extracted.field_77994_a = 1;
					if (fit(furnace, extracted, false, isFuel))
					{
						fit(furnace, extracted, true, isFuel);
						ItemStack old = inv.func_70301_a(index);
						old.field_77994_a--;
						if (old.field_77994_a <= 0)
						{
							inv.func_70299_a(index, null);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Called with doFit false it changes nothing and only reports whether the stack would fit,
	 * which lets takeInput check before it takes anything from the source.
	 */
	private boolean fit(IBetterFurnace furnace, ItemStack stack, boolean doFit, boolean fuel)
	{
		// Fuel goes to the slots listed for the side Facing.field_71588_a gives for the furnace
		// facing, and input goes to the slots listed for side 1.
		int side = fuel ? Facing.field_71588_a[furnace.getFacing()] : 1;
		for (int slot : furnace.func_94128_d(side))
		{
			if (furnace.func_70301_a(slot) == null)
			{
				if (doFit)
				{
					furnace.func_70299_a(slot, stack);
				}
				return true;
			}
			else if (stack.func_77969_a(furnace.func_70301_a(slot)))
			{
				int result = furnace.func_70301_a(slot).field_77994_a + stack.field_77994_a;
				int max = Math.min(furnace.func_70297_j_(), stack.func_77976_d());
				
				// The first empty slot, or the first matching slot with room, wins. The limit is
				// the smaller of the furnace limit and the stack limit: 63 + 1 against 64 gives 0
				// and fits, while 64 + 1 gives 1, so the next slot is tried.
				if (result - max <= 0)
				{
					if (doFit)
					{
						furnace.func_70301_a(slot).field_77994_a = result;
					}
					return true;
				}
			}
		}
		
		return false;
	}
	
	// For the fuel slot only fuel is taken, so other items stay in the inventory and later fuel is found.
	private int getExtractIndex(IBetterFurnace furnace, IInventory inv, int face, boolean fuel)
	{
		// Sided inventories offer only the slots listed for face that also pass func_102008_b,
		// while other inventories are scanned from slot 0. Either way the first qualifying slot is
		// returned, or -1 if there is none.
		if (inv instanceof ISidedInventory)
		{
			ISidedInventory sided = (ISidedInventory)inv;
			for (int slot : sided.func_94128_d(face))
			{
				ItemStack item = sided.func_70301_a(slot);
				if (item != null && sided.func_102008_b(slot, item, face) && (!fuel || TileEntityBetterFurnace.isFuel(item)))
				{
					return slot;
				}
			}
		}
		else 
		{
			for (int j = 0; j < inv.func_70302_i_(); ++j)
			{
				if (inv.func_70301_a(j) != null && (!fuel || TileEntityBetterFurnace.isFuel(inv.func_70301_a(j))))
				{
					return j;
				}
			}
		}
		
		return -1;
	}
	
	private static IInventory getInventoryAt(World w, int x, int y, int z)
	{
		TileEntity te = w.func_147438_o(x, y, z);
		
		// Returns the tile entity at the position only if it implements IInventory, otherwise
		// null.
		if (te != null && te instanceof IInventory)
		{
			return (IInventory)te;
		}
		
		return null;
	}
	
	/**
	 * Cycles 2 → 4 → 3 → 5 → 2. Any other value, including 0 and 1, yields 0, and rotating 0 again
	 * stays 0.
	 */
	public static byte rotateLeft(byte facing)
	{
		if (facing == 2)
		{
			return 4;
		}
		else if (facing == 4)
		{
			return 3;
		}
		else if (facing == 3)
		{
			return 5;
		}
		else if (facing == 5)
		{
			return 2;
		}
		return 0;
	}
}
