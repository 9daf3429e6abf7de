/*
 * Runs a furnace block entity with nine slots: slots 0 and 2 buffer items that are moved into the
 * smelting input 1 and the fuel slot 3, slots 4 and 5 take results, and slots 6 to 8 hold upgrade
 * items. The upgrades are asked in slot order for smelting results, fuel values, colour and
 * whether smelting may go on. Each func_145845_h call refills from the buffers, tops up a
 * 4000-unit fluid tank from fluid containers, starts a new burn from solid, liquid or electric
 * fuel, and advances cooking until ticksrunning reaches getBurnTime. State is saved to and loaded
 * from NBT, and the same NBT reaches clients either as an update packet or as a compressed byte
 * message read by receiveData.
 */
package at.brinorex.betterfurnaces.core;

import at.brinorex.betterfurnaces.Const;
import at.brinorex.betterfurnaces.api.IBFUpgrade;
import at.brinorex.betterfurnaces.api.IBetterFurnace;
import at.brinorex.betterfurnaces.api.IElectricFuelItem;
import at.brinorex.betterfurnaces.api.LiquidFuels;
import at.brinorex.betterfurnaces.network.BFMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.MathHelper;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class TileEntityBetterFurnace extends TileEntity implements IBetterFurnace, IFluidHandler
{
	/**
	 * Set once NBT has been read, so func_145829_t keeps the saved facing instead of computing a
	 * default one.
	 */
	private boolean loaded = false;
	
	/**
	 * Side number the furnace faces; func_94128_d exposes the upgrade slots on this side.
	 */
	private byte facing = 0;
	private String name = null;
	/**
	 * When true, slots 0, 2 and 5 come into play for automation, and a single smelting result may
	 * overflow from slot 4 into slot 5.
	 */
	public boolean storage = false;
	private ItemStack[] inventory = new ItemStack[9];
	
	/**
	 * Cooking progress in ticks for the current item; it resets to 0 when an item finishes or
	 * smelting stops.
	 */
	public int ticksrunning = 0;
	/**
	 * Ticks left in the current burn, while tickswouldburn holds the length the burn started with,
	 * for scaling.
	 */
	public int ticksburning = 0;
	public boolean burning = false;
	public int tickswouldburn = 0;
	/**
	 * Holds liquid fuel; each liquid burn takes 10 units, so a full tank gives 400 burns.
	 */
	public FluidTank tank = new FluidTank(4000);
	
	/**
	 * Only read from NBT, where func_145841_b always writes true.
	 */
	public boolean hasChanged = false;
	
	
	
	public int getBurnTimeRemainingScaled(int max)
	{
		// Example: 30 ticks left of a 120-tick burn with max 14 gives 30 * 14 / 120 = 3.
		return this.ticksburning * max / this.tickswouldburn;
	}

	public int getCookProgressScaled(int max)
	{
		// Example: 75 ticks of cooking at a burn time of 150 with max 24 gives 12.
		return this.ticksrunning * max / this.getBurnTime();
	}
	
	public int getEnergyScaled(int max)
	{
		// Only an electric fuel item in slot 3 reports energy; any other stack, or none, gives 0.
		if (this.inventory[3] != null)
			if (this.inventory[3].func_77973_b() instanceof IElectricFuelItem)
				return ((IElectricFuelItem) this.inventory[3].func_77973_b()).getEnergyScaled(this, max);
		return 0;
	}
	public void blockUpdate()
	{
		// Passes the block update to every upgrade in slots 6 to 8, then to an electric fuel item
		// in slot 3.
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
					((IBFUpgrade) this.inventory[i].func_77973_b()).blockUpdate(this, i, this);
		
		if (this.inventory[3] != null)
			if (this.inventory[3].func_77973_b() instanceof IElectricFuelItem)
				((IElectricFuelItem) this.inventory[3].func_77973_b()).blockUpdate(this);
	}
	
	public boolean isBurning()
	{
		return this.ticksburning > 0;
	}
	
	public boolean canSmelt()
	{
		// Each upgrade can veto smelting; because can is on the right of the &&, every upgrade's
		// canSmelt is still called after an earlier veto.
		boolean can = this.canSmeltIntern();
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
					can = ((IBFUpgrade) this.inventory[i].func_77973_b()).canSmelt(this, i, this) && can;
		
		return can;
	}
	public void smeltItem()
	{
		if (!this.canSmelt())
			return;
		
		// Results are computed again rather than reused from canSmelt, because canSmeltIntern runs
		// modifySmeltingResult on its own copy.
		ItemStack[] results = this.getSmeltingResult(this.inventory[1]);
		
		// Upgrades see the raw results in onSmelting before modifySmeltingResult alters them, and
		// see the final results in afterSmelting, after the input is used up.
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
					((IBFUpgrade) this.inventory[i].func_77973_b()).onSmelting(this, results, i, this);
		this.modifySmeltingResult(results);
		
		if (results.length == 2)
		{
			this.fit(4, results[0]);
			this.fit(5, results[1]);
		}
		if (results.length == 1)
		{
			// A single result fills slot 4 first; whatever does not fit goes to slot 5 only in a
			// storage furnace.
			ItemStack left = this.fit(4, results[0]);
			if (this.storage)
				this.fit(5, left);
		}
		
		// One input item is used per smelt; an emptied stack is replaced by its container item,
		// which may be null.
		this.inventory[1].field_77994_a--;
		if (this.inventory[1].field_77994_a == 0)
			this.inventory[1] = this.inventory[1].func_77973_b().getContainerItem(inventory[1]);
		
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
					((IBFUpgrade) this.inventory[i].func_77973_b()).afterSmelting(this, results, i, this);
	}	
	
	private boolean canSmeltIntern()
	{
		if (this.inventory[1] == null)
			return false;
		
		ItemStack[] results = this.getSmeltingResult(this.inventory[1]);
		
		// The upgrade or recipe result must hold one or two stacks; a missing vanilla recipe gives
		// a one-element array holding null, which canFit rejects.
		if (results == null || results.length <= 0 || results.length > 2)
			return false;
		// The room is checked for the result as the upgrades will modify it in smeltItem.
		this.modifySmeltingResult(results);
		
		if (results.length == 2)
			if (this.storage) // Only if the furnace is a storage furnace, it can have two results
				if (this.canFit(4, results[0]))
					if (this.canFit(5, results[1]))
						return true;
		
		if (results.length == 1)
		{
			if (!this.storage)
				return this.canFit(4, results[0]);
			else
			{							
				if (this.canFit(4, results[0]))
					return true;
				// For a single result in a storage furnace, what overflows slot 4 may go to slot
				// 5, as fit leaves it in smeltItem.
				if (results[0] != null)
				{					
					ItemStack res = results[0].func_77946_l();				
					// Example: slot 4 holds 60 of the same item and the result is 10; with a max
					// of 64, res shrinks to 6 and slot 5 must take those 6.
					int result = this.inventory[4].field_77994_a + res.field_77994_a;
					int max = Math.min(this.func_70297_j_(), res.func_77976_d());
					if (result > max && res.func_77969_a(this.inventory[4]))
						res.field_77994_a = result - max;
					
					return this.canFit(5, res);
				}
			}
		}
		
		return false;
	}
	private void modifySmeltingResult(ItemStack[] results)
	{
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null && this.inventory[i].func_77973_b() instanceof IBFUpgrade)
				((IBFUpgrade) this.inventory[i].func_77973_b()).modifySmeltingResult(this, results, i, this);
	}
	/**
	 * Returns true only if the whole stack fits: the slot is empty, or it holds a matching item
	 * and the sum stays within both 64 and the item's own stack limit.
	 */
	private boolean canFit(int slot, ItemStack fill)
	{
		if (fill == null || slot < 0 || slot >= this.inventory.length) return false;
		if (this.inventory[slot] == null) return true;
		if (!this.inventory[slot].func_77969_a(fill)) return false;
		int result = this.inventory[slot].field_77994_a + fill.field_77994_a;
		return result <= this.func_70297_j_() && result <= fill.func_77976_d();
	}
	
	public int getColor()
	{
		// The first upgrade in slot order that reports a colour change decides the colour; -1
		// means no upgrade changes it.
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
				{
					IBFUpgrade ib = (IBFUpgrade) this.inventory[i].func_77973_b();
					if (ib.changesColor(this, i, this))
						return ib.getColor(this, i, this);
				}
		return -1;		
	}
	
	/**
	 * Puts as much of is into the slot as fits and returns the rest, or null when nothing is left;
	 * a stack that does not match the slot's item comes back unchanged.
	 */
	public ItemStack fit(int slot, ItemStack is)
	{
		if (is == null || slot < 0 || slot >= this.inventory.length)
			return is;
		
		if (this.inventory[slot] == null)
		{
			// A copy is stored, so the caller's stack is never placed in the slot itself.
			this.inventory[slot] = is.func_77946_l();
			return null;
		}
		
		if (!is.func_77969_a(this.inventory[slot]))
			return is;
		
		int result = this.inventory[slot].field_77994_a + is.field_77994_a;
		int max = Math.min(this.func_70297_j_(), is.func_77976_d());
		
		this.inventory[slot].field_77994_a = Math.min(max, result);
		
		if (result - max <= 0)
			return null;
		
		// Example: 60 in the slot plus 10 with a max of 64 leaves the slot at 64 and returns a new
		// stack of 6 with the same item and damage.
		return new ItemStack(is.func_77973_b(), result - max, is.func_77960_j());		
	}
	
	public int getBurnTime()
	{
		// The ticks needed to cook one item depend on the block metadata at this position: 0 to 4
		// give 150, 100, 50, 8 and 4, and any other value gives 200.
		int meta = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		
		if (meta == 0)
			return 150;		
		if (meta == 1)
			return 100;
		if (meta == 2)
			return 50;
		if (meta == 3)
			return 8;
		if (meta == 4)
			return 4;
		
		return 200;
	}
	
	// Ticks left until the block is marked for an update once more after the burning state changed
	int updateDelay = 0;
	public void func_145845_h()
	{
		boolean wasBurning = this.isBurning();
		boolean invChanged = false;
		
		// The burn counter runs down on both sides; everything else below only runs where
		// field_72995_K is false.
		if (this.ticksburning > 0)
			this.ticksburning--;
		
		if (!this.field_145850_b.field_72995_K)
		{
			for (int i = 6; i < 9; i++)
				if (this.inventory[i] != null)
					if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
						((IBFUpgrade) this.inventory[i].func_77973_b()).updateTick(this, i, this);
			
			if (this.inventory[3] != null)
				if (this.inventory[3].func_77973_b() instanceof IElectricFuelItem)
				{
					((IElectricFuelItem) this.inventory[3].func_77973_b()).update(this);
				}
			
			// Moves buffer slots 0 and 2 into the input and fuel slots; fit returns what did not
			// fit, which stays in the buffer.
			this.inventory[0] = this.fit(1, this.inventory[0]);
			this.inventory[2] = this.fit(3, this.inventory[2]);
			
			// Empty a fluid container from the fuel slot into the tank if a matching upgrade is installed
			for (Item upgrade : LiquidFuels.upgrades)
				if (this.hasUpgrade(upgrade))
				{
					FluidStack newFluid = FluidContainerRegistry.getFluidForFilledItem(this.inventory[3]);
					LiquidFuels newFuel = LiquidFuels.getFuelForLiquid(newFluid);
					if (newFuel != null)
					{
						if (newFuel.upgrade == upgrade)
						{
							// A container is emptied only if the tank can take its full amount,
							// checked first with a simulated fill.
							if (tank.fill(newFluid, false) == newFluid.amount)
							{
								tank.fill(newFluid, true);
								if (this.inventory[3] != null)
								{
									this.inventory[3].field_77994_a--;
									if (this.inventory[3].field_77994_a == 0)
										this.inventory[3] = this.inventory[3].func_77973_b().getContainerItem(this.inventory[3]);
								}
							}
						}
					}

				}
			
			// A new burn starts only once the last one is over and there is something to smelt.
			// Sources are tried in order: solid fuel in slot 3, then 10 units of liquid from the
			// tank, then electric energy.
			if (this.ticksburning == 0 && this.canSmelt())
			{
				// Lava containers are skipped here, so they only count as fuel through the tank.
				if (inventory[3] != null && !isLava(inventory[3]))
					this.tickswouldburn = this.ticksburning = this.getItemBurnTime(this.inventory[3]);
				
				// An item with no burn value gives 0 ticks, so it is not used up.
				if (this.ticksburning > 0)
				{
					invChanged = true;
					if (this.inventory[3] != null)
					{
						this.inventory[3].field_77994_a--;
						if (this.inventory[3].field_77994_a == 0)
							this.inventory[3] = this.inventory[3].func_77973_b().getContainerItem(this.inventory[3]);						
					}
				}
				
				for (Item i : LiquidFuels.upgrades)
				{
					// Stops once any source has started a burn, so at most one 10-unit portion is
					// drawn.
					if (this.ticksburning != 0)
						break;
					if (this.hasUpgrade(i))
					{
						LiquidFuels fuel = LiquidFuels.getFuelForLiquid(this.tank.getFluid());
						if (fuel != null)
						{							
							if (fuel.upgrade == i)
							{
								if (tank.getFluid().amount >= 10)
								{
									this.tickswouldburn = this.ticksburning = fuel
											.totalBurningTime * this.getBurnTime() / 20000;
									this.tank.getFluid().amount -= 10;
									if (this.tank.getFluid().amount <= 0)
										this.tank.setFluid(null);
								}									
							}
						}
					}												
				}

				if (this.ticksburning == 0 && this.inventory[3] != null)
					if (this.inventory[3].func_77973_b() instanceof IElectricFuelItem)
						if (((IElectricFuelItem) this.inventory[3].func_77973_b())
								.canSmeltAndTakeEnergy(this))
						{
							// An electric burn lasts exactly one item's cooking time.
							this.tickswouldburn = this.ticksburning = this
									.getBurnTime();
							invChanged = true;
						}
			}
			
			if (this.isBurning() && this.canSmelt())
			{
				// At burn time 50 an item finishes on the 50th call in a row that is both burning
				// and able to smelt; any break resets progress to 0.
				this.ticksrunning++;				
				
				if (this.ticksrunning == this.getBurnTime())
				{
					this.ticksrunning = 0;
					this.smeltItem();
					invChanged = true;
				}
				
			} else
				this.ticksrunning = 0;
			
			if (wasBurning != this.ticksburning > 0)
			{
				invChanged = true;
				// burning is stored separately so light level and saved state follow the burn even
				// on the client, where this block is skipped.
				this.burning = this.ticksburning > 0;
				updateDelay = 3;
			}
		
			
			if (updateDelay > 0)
			{
				updateDelay--;
				if (updateDelay == 0)
					invChanged = true;
			}
		}
		
		if (invChanged)
		{
			// Both the block mark and func_70296_d run whenever inventory or burn state changed,
			// or when the delayed second update comes due.
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			this.func_70296_d();
		}
	}
	
	private boolean isLava(ItemStack container)
	{
		FluidStack temp = FluidContainerRegistry.getFluidForFilledItem(container);
		if (temp != null)
			return temp.getFluid() == FluidRegistry.LAVA;
		else
			return false;
	}
	
	/** What the fuel slot burns: anything with a vanilla burn time, or an electric fuel item. */
	public static boolean isFuel(ItemStack item)
	{
		return TileEntityFurnace.func_145954_b(item) || item.func_77973_b() instanceof IElectricFuelItem;
	}
	
	private int getItemBurnTime(ItemStack is)
	{
		int fuel = TileEntityFurnace.func_145952_a(is);
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
					fuel += ((IBFUpgrade)this.inventory[i].func_77973_b()).getFuelValue(i, this, fuel, this);
		
		// Upgrades add to the fuel value in slot order, each seeing the running total; the sum is
		// scaled to this furnace's speed, e.g. 1600 at burn time 50 gives 1600 * 50 / 200 = 400
		// ticks.
		return fuel * this.getBurnTime() / 200;
	}
	
	public void func_145829_t()
	{
		super.func_145829_t();
		// A furnace read from NBT keeps its saved facing; only a new one takes its default from
		// neighbouring blocks.
		if (!this.loaded)
			this.setDefaultDirection();
	}
	
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74774_a("face", facing);
		if (this.func_145818_k_())
			nbt.func_74778_a("CustomName", name);
		nbt.func_74757_a("storage", this.storage);		
		NBTTagList items = new NBTTagList();
		NBTTagCompound itemTag;
		// Only filled slots are written, each tagged with its slot index as a byte.
		for (byte i = 0; i < this.inventory.length; i++)
			if (this.inventory[i] != null)
			{
				itemTag = new NBTTagCompound();
				itemTag.func_74774_a("Slot", i);
				this.inventory[i].func_77955_b(itemTag);
				items.func_74742_a(itemTag);
			}
		nbt.func_74782_a("Items", items);
		
		nbt.func_74768_a("burntime", this.ticksburning);
		nbt.func_74768_a("smelttime", this.ticksrunning);
		nbt.func_74768_a("itemtime", this.tickswouldburn);
		nbt.func_74757_a("burning", this.burning);
		nbt.func_74757_a("change", true);
		this.tank.writeToNBT(nbt);
	}
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		facing = nbt.func_74771_c("face");
		if (nbt.func_74764_b("CustomName"))
			this.name = nbt.func_74779_i("CustomName");
		this.storage = nbt.func_74767_n("storage");		
		// All slots are cleared before loading, so slots missing from the tag stay empty; indices
		// outside 0 to 8 are ignored.
		this.inventory = new ItemStack[this.inventory.length];
		NBTTagList items = nbt.func_150295_c("Items", 10);
		NBTTagCompound itemTag;
		byte b;
		for (int i = 0; i < items.func_74745_c(); i++)
		{
			itemTag = items.func_150305_b(i);
			b = itemTag.func_74771_c("Slot");
			if (b >= 0 && b < inventory.length)
				this.inventory[b] = ItemStack.func_77949_a(itemTag);
		}
		
		this.ticksburning = nbt.func_74762_e("burntime");
		this.ticksrunning = nbt.func_74762_e("smelttime");
		this.tickswouldburn = nbt.func_74762_e("itemtime");			
		this.burning = nbt.func_74767_n("burning");
		this.hasChanged = nbt.func_74767_n("change");
		this.tank.readFromNBT(nbt);
		this.loaded = true;		
	}
	
	
	public boolean canUpdate()
	{
		return true;
	}
	
	public Packet func_145844_m()
    {   
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_145841_b(nbt);
        // The full NBT of func_145841_b is sent, and onDataPacket reads it back with func_145839_a
        // on the receiving side.
        return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
    }
	
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        this.func_145839_a(pkt.func_148857_g());
    }
	
	public int getLightValue()
	{
		return this.burning ? 15 : 0;
	}
	
	protected void setDefaultDirection()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			Block blockNorth = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e - 1);
            Block blockSouth = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e + 1);
            Block blockWest = this.field_145850_b.func_147439_a(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);
            Block blockEast = this.field_145850_b.func_147439_a(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e);
            
            // Later checks overwrite earlier ones, so if both axes have exactly one func_149730_j
            // neighbour, the east-west result wins; with no such neighbour facing stays unchanged.
            if (blockNorth.func_149730_j() && !blockSouth.func_149730_j())
                this.facing = 3;
            if (blockSouth.func_149730_j() && !blockNorth.func_149730_j())
                this.facing = 2;
            if (blockWest.func_149730_j() && !blockEast.func_149730_j())
                this.facing = 5;
            if (blockEast.func_149730_j() && !blockWest.func_149730_j())
                this.facing = 4;
		}
	}
	public void placedBy(EntityLivingBase el, ItemStack is)
	{
		// Turns the placer's yaw into a quarter index, e.g. yaw 90 gives floor(1.5) & 3 = 1, which
		// maps to facing 5.
		int dir = MathHelper.func_76128_c(el.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        this.facing = (byte)(dir == 0 ? 2 : (dir == 1 ? 5 : (dir == 2 ? 3 : (dir == 3 ? 4 : 0))));
        if (is.func_82837_s())
            this.name = is.func_82833_r();
    }
	
	public int[] func_94128_d(int side)
	{
		if (side == 1) // top
			return this.storage ? new int[] { 1, 0}: new int[] {1};
		if (side == 0) // bottom
            return this.storage ? new int[] { 4, 5}: new int[] {4};
        if (side == this.facing)
        	return new int[] {6, 7, 8};
        return this.storage ? new int[] { 3, 2} : new int[] {3};
	}
	
	public boolean func_102007_a(int slot, ItemStack is, int side) {
		// Any slot accepts items except the result slots 4 and 5, on every side.
		return slot != 4 && slot != 5;
	}
	
	public boolean func_102008_b(int slot, ItemStack is, int side) {
		return true;
	}
	
	public int func_70302_i_() {
		return this.inventory.length;
	}
	
	public ItemStack func_70301_a(int slot) {
		return this.inventory[slot];
	}
	
	public ItemStack func_70298_a(int slot, int i) 
	{
		if (this.inventory[slot] != null)
		{
			ItemStack is;
			if (this.inventory[slot].field_77994_a <= i) 
			{
				is = this.inventory[slot];
				this.inventory[slot] = null;
				// Changes to upgrade slots 6 to 8 mark the block at once, since upgrades affect
				// colour and behaviour.
				if (slot > 5 && slot < 9)
					field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				return is;        
			}
			else
			{
				is = this.inventory[slot].func_77979_a(i);
				if (this.inventory[slot].field_77994_a == 0)
					this.inventory[slot] = null; 
				if (slot > 5 && slot < 9)
					field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
				return is;
			}
		}
		else
			return null;
    }
	
	public ItemStack func_70304_b(int slot) 
	{
		if (this.inventory[slot] != null) 
		{
			ItemStack is = this.inventory[slot];
			this.inventory[slot] = null;
			return is;
		}
		else
			return null;
	}
	
	public void func_70299_a(int slot, ItemStack is) 
	{
		this.inventory[slot] = is;
		
        // Stacks larger than 64 are cut down in place, so the caller's stack is changed too.
        if (is != null && is.field_77994_a > this.func_70297_j_()) 
            is.field_77994_a = this.func_70297_j_();
        if (slot > 5 && slot < 9)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
	
	public String func_145825_b() {
		// Without a custom name, a key is built from the func_145832_p value, for example
		// tile.brinorex.bf.2.name.
		return this.name == null ? "tile.brinorex.bf." + func_145832_p() + ".name" : this.name;
	}
	public boolean func_145818_k_() {
		return this.name != null;
	}
	public int func_70297_j_() {
		return 64;
	}
	
	public boolean func_70300_a(EntityPlayer ep) {
		return true;
	}
	
	public void func_70295_k_() {}
	
	public void func_70305_f() {}
	
	public boolean func_94041_b(int slot, ItemStack itemstack) {
		return true;
    }
	
	public double func_96107_aA() {
        return this.field_145851_c;
    }
    public double func_96109_aB() {
    	return this.field_145848_d;
    }
    public double func_96108_aC() {
    	return this.field_145849_e;
    }
	
	public byte getFacing() {
		return this.facing;
	}
	
	public ItemStack[] getSmeltingResult(ItemStack input)
	{
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() instanceof IBFUpgrade)
				{
					// The first upgrade that returns a non-null array decides the result; only
					// when none does is the vanilla recipe used.
					ItemStack[] is = ((IBFUpgrade) this.inventory[i].func_77973_b()).getSmeltingResult(input, this, i, this);
					if (is != null)
						return is;
				}
		
		
		return new ItemStack[]{FurnaceRecipes.func_77602_a().func_151395_a(input)};
	}
	
	
	
	@Override
	public boolean hasExtraStorage() {
		return this.storage;
	}

	@Override
	public boolean hasUpgrade(Item upgrade) {
		return this.getUpgradeIndex(upgrade) != -1;
	}
	
	@Override
	public boolean hasElectricUpgrade() {
		if (this.inventory[3] != null)
			if (this.inventory[3].func_77973_b() instanceof IElectricFuelItem)
				return true;
		return false;
	}
	
	@Override
	public int getUpgradeIndex(Item upgrade) {
		for (int i = 6; i < 9; i++)
			if (this.inventory[i] != null)
				if (this.inventory[i].func_77973_b() == upgrade)
					return i;
		return -1;
	}
	
	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return this.tank.fill(resource, doFill);
	}
	
	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource,
			boolean doDrain) {
		// Delegates to the amount-based drain, using only resource.amount.
		return this.drain(from, resource.amount, doDrain);
	}
	
	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) 
	{
		return this.tank.drain(maxDrain, doDrain);
	}
	
	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) 
	{
		// Only fluids listed in LiquidFuels.fuels can be filled in.
		for (LiquidFuels lf : LiquidFuels.fuels)
			if (lf.liquid.getFluid() == fluid)
				return true;
		return false;
	}
	
	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return true;
	}
	
	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] {this.tank.getInfo()};
	}
	
	
	
	/**
	 * Expects x, y and z as ints, then the length-prefixed compressed NBT written by
	 * getDataMessage, and loads it into the client-side tile entity at that position.
	 */
	public static void receiveData(byte[] data)
	{
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
		try {
			int x = dis.readInt();
			int y = dis.readInt();
			int z = dis.readInt();
			
			int length = dis.readInt();
			// The length is checked against the bytes left, so a negative or oversized value
			// throws instead of allocating the array.
			if (length < 0 || length > dis.available())
				throw new IOException("Invalid NBT data length: " + length);
			byte[] b = new byte[length];
			dis.readFully(b);
			NBTTagCompound nbt = CompressedStreamTools.func_152457_a(b, NBTSizeTracker.field_152451_a);
			
			// The tile entity found at x, y, z in the client world loads the NBT, and then that
			// position is marked for an update.
			Minecraft.func_71410_x().field_71441_e.func_147438_o(x, y, z).func_145839_a(nbt);
			Minecraft.func_71410_x().field_71441_e.func_147471_g(x, y, z);			
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Builds the payload receiveData expects: x, y and z as ints, then the compressed NBT length
	 * and its bytes.
	 */
	public BFMessage getDataMessage() {		
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);
		try {
			dos.writeInt(this.field_145851_c);
			dos.writeInt(this.field_145848_d);
			dos.writeInt(this.field_145849_e);
			NBTTagCompound nbt = new NBTTagCompound();
	        this.func_145841_b(nbt);
	        byte[] b = CompressedStreamTools.func_74798_a(nbt);
	        dos.writeInt(b.length);
	        dos.write(b);
			
        } catch (IOException e) {
	        e.printStackTrace();
        }		
		// If writing fails, the stack trace is printed and the message carries whatever bytes were
		// written before the failure.
		return new BFMessage(Const.furnaceChannel, baos.toByteArray());
	}	

}
