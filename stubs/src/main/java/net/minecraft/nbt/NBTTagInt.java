// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase {
	int data;

	public NBTTagInt(int data) {
		this.data = data;
	}

	byte getId() { return 3; }

	void write(DataOutput out) throws IOException { out.writeInt(data); }

	void read(DataInput in) throws IOException { data = in.readInt(); }
}
