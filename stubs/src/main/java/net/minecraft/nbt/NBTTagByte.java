// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase {
	byte data;

	public NBTTagByte(byte data) {
		this.data = data;
	}

	byte getId() { return 1; }

	void write(DataOutput out) throws IOException { out.writeByte(data); }

	void read(DataInput in) throws IOException { data = in.readByte(); }
}
