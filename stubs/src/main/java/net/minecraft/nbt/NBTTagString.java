// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
	String data;

	public NBTTagString(String data) {
		this.data = data;
	}

	byte getId() { return 8; }

	void write(DataOutput out) throws IOException { out.writeUTF(data); }

	void read(DataInput in) throws IOException { data = in.readUTF(); }
}
