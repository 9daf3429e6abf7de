/*
 * Holds an array of item stacks that can be rebuilt from an NBT compound and written back to one.
 * The compound stores "Size" and an "Inventory" list in which each stack carries its own "InvSlot"
 * index. The set and decrease methods notify the owning Container when one was given. func_70296_d
 * raises a flag that changed() reads and clears.
 */
package at.brinorex.betterfurnaces.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class NBTInventory implements IInventory
{
    private ItemStack[] stackList;
    private Container cont;
    /**
     * Set by func_70296_d and cleared by changed().
     */
    private boolean hasChanged = false;

    public NBTInventory(int size, Container cont)
    {
	this.stackList = new ItemStack[size];
	this.cont = cont;
    }

    public NBTInventory(NBTTagCompound nbt, Container cont, int defaultsize)
    {
	this.cont = cont;
	if (nbt.func_74764_b("Size")) {// There must be a better solution then
					// nesting everything in one large nbt
					// compound =_=
	    int size = nbt.func_74762_e("Size");
	    // A negative stored size falls back to defaultsize. Entries whose InvSlot lies outside the
	    // array are skipped, so a smaller size drops them.
	    this.stackList = new ItemStack[size >= 0 ? size : defaultsize];
	    // Tag type 10 selects compound entries.
	    NBTTagList itemList = nbt.func_150295_c("Inventory", 10);
	    for (int i = 0; i < itemList.func_74745_c(); i++) {
		NBTTagCompound item = itemList.func_150305_b(i);
		int slot = item.func_74762_e("InvSlot");
		if (slot >= 0 && slot < this.stackList.length)
		    this.stackList[slot] = ItemStack.func_77949_a(item);
	    }
	}
	else {
	    // Without a Size key the inventory starts empty at defaultsize, and any stored list is
	    // ignored.
	    this.stackList = new ItemStack[defaultsize];
	}
    }

    /**
     * @return a NBTTagCompound containing the inventory in a back to NBTTag
     *         compatible format
     */
    public NBTTagCompound getNBTTag()
    {
	NBTTagCompound nbt = new NBTTagCompound();
	nbt.func_74768_a("Size", this.stackList.length);

	NBTTagList itemList = new NBTTagList();

	// Empty slots are not written, so reading back leaves them null while Size keeps the full
	// array length.
	for (int i = 0; i < this.stackList.length; i++) {
	    if (this.stackList[i] != null) {
		NBTTagCompound item = new NBTTagCompound();
		item.func_74768_a("InvSlot", i);
		this.stackList[i].func_77955_b(item);
		itemList.func_74742_a(item);
	    }
	}

	nbt.func_74782_a("Inventory", itemList);
	return nbt;

    }

    @Override
    public int func_70302_i_()
    {
	return this.stackList.length;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
	// A slot at or past the size gives null rather than an out-of-range error.
	return slot >= this.func_70302_i_() ? null : this.stackList[slot];
    }

    public String func_145825_b()
    {
	return "container.NBTInv";
    }

    public boolean func_145818_k_()
    {
	return false;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
	// Empties the slot and returns what was there, without notifying the container.
	if (this.stackList[slot] != null) {
	    ItemStack itemstack = this.stackList[slot];
	    this.stackList[slot] = null;
	    return itemstack;
	}
	else {
	    return null;
	}
    }

    @Override
    public ItemStack func_70298_a(int slot, int num)
    {
	if (this.stackList[slot] != null) {
	    ItemStack itemstack;

	    // Takes the whole stack when it holds num or fewer items; otherwise it splits off num, so
	    // 5 items with num 2 leaves 3. A split that leaves 0 clears the slot.
	    if (this.stackList[slot].field_77994_a <= num) {
		itemstack = this.stackList[slot];
		this.stackList[slot] = null;
		if (this.cont != null)
		    this.cont.func_75130_a(this);
		return itemstack;
	    }
	    else {
		itemstack = this.stackList[slot].func_77979_a(num);
		if (this.stackList[slot].field_77994_a == 0) {
		    this.stackList[slot] = null;
		}
		if (this.cont != null)
		    this.cont.func_75130_a(this);
		return itemstack;
	    }
	}
	else {
	    return null;
	}
    }

    @Override
    public void func_70299_a(int slot, ItemStack is)
    {
	this.stackList[slot] = is;
	if (this.cont != null)
	    this.cont.func_75130_a(this);
    }

    @Override
    public int func_70297_j_()
    {
	// Each slot holds at most one item.
	return 1;
    }

    @Override
    public void func_70296_d()
    {
	this.hasChanged = true;

    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
	return true;
    }

    @Override
    public void func_70295_k_()
    {
    }

    @Override
    public void func_70305_f()
    {
    }

    /**
     * Accepts every stack in every slot, just as func_70300_a accepts every player.
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
	return true;
    }
    
    /**
     * Reports whether func_70296_d ran since the last call and clears the flag, so two calls in a
     * row give true and then false.
     */
    public boolean changed()
    {
	if (this.hasChanged) {
	    this.hasChanged = false;
	    return true;
	}
	else {
	    return false;
	}
    }

}
