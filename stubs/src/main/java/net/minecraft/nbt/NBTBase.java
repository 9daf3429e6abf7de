// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class NBTBase {
	abstract byte getId();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	/**
	 * Only byte, int, string, list and compound ids are made here; Minecraft also makes short,
	 * long, float, double and array tags.
	 */
	static NBTBase create(byte id) {
		switch (id) {
		case 1: return new NBTTagByte((byte) 0);
		case 3: return new NBTTagInt(0);
		case 8: return new NBTTagString("");
		case 9: return new NBTTagList();
		case 10: return new NBTTagCompound();
		default: throw new IllegalArgumentException("unknown NBT type " + id);
		}
	}

	byte[] bytes() {
		try {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			write(new DataOutputStream(b));
			return b.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public NBTBase func_74737_b() {
		try {
			NBTBase copy = create(getId());
			copy.read(new java.io.DataInputStream(new java.io.ByteArrayInputStream(bytes())));
			return copy;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTBase && ((NBTBase) o).getId() == getId() && Arrays.equals(((NBTBase) o).bytes(), bytes());
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(bytes());
	}
}
