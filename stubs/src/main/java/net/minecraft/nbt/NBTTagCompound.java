// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> map = new TreeMap<String, NBTBase>();

	byte getId() { return 10; }

	void write(DataOutput out) throws IOException {
		for (Map.Entry<String, NBTBase> e : map.entrySet()) {
			out.writeByte(e.getValue().getId());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(0);
	}

	void read(DataInput in) throws IOException {
		map.clear();
		for (byte id; (id = in.readByte()) != 0;) {
			String key = in.readUTF();
			NBTBase t = create(id);
			t.read(in);
			map.put(key, t);
		}
	}

	private int number(String key) {
		NBTBase t = map.get(key);
		return t instanceof NBTTagInt ? ((NBTTagInt) t).data : t instanceof NBTTagByte ? ((NBTTagByte) t).data : 0;
	}

	public void func_74782_a(String key, NBTBase tag) { map.put(key, tag); }

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

	/**
	 * Minecraft reads the value as a byte first, so an int of 256 gives false there but true here.
	 */
	public boolean func_74767_n(String key) { return number(key) != 0; }

	public void func_74768_a(String key, int v) { map.put(key, new NBTTagInt(v)); }

	public int func_74762_e(String key) { return number(key); }

	public void func_74774_a(String key, byte v) { map.put(key, new NBTTagByte(v)); }

	public byte func_74771_c(String key) { return (byte) number(key); }

	public void func_74778_a(String key, String v) { map.put(key, new NBTTagString(v)); }

	public String func_74779_i(String key) {
		NBTBase t = map.get(key);
		return t instanceof NBTTagString ? ((NBTTagString) t).data : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase t = map.get(key);
		return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		NBTBase t = map.get(key);
		return t instanceof NBTTagList && (((NBTTagList) t).type == type || ((NBTTagList) t).func_74745_c() == 0) ? (NBTTagList) t : new NBTTagList();
	}
}
