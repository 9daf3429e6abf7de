// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<NBTBase>();
	byte type = 0;

	byte getId() { return 9; }

	void write(DataOutput out) throws IOException {
		out.writeByte(type);
		out.writeInt(tags.size());
		for (NBTBase t : tags)
			t.write(out);
	}

	void read(DataInput in) throws IOException {
		type = in.readByte();
		tags.clear();
		for (int i = in.readInt(); i > 0; i--) {
			NBTBase t = create(type);
			t.read(in);
			tags.add(t);
		}
	}

	/**
	 * Retypes the list to any tag; Minecraft keeps the first type and drops mismatched tags.
	 */
	public void func_74742_a(NBTBase tag) {
		type = tag.getId();
		tags.add(tag);
	}

	public NBTTagCompound func_150305_b(int i) {
		return i >= 0 && i < tags.size() && type == 10 ? (NBTTagCompound) tags.get(i) : new NBTTagCompound();
	}

	public int func_74745_c() {
		return tags.size();
	}
}
