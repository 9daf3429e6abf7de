// Stand-in for the host (Minecraft 1.7.10, Forge, FML): see README.md
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	public static byte[] func_74798_a(NBTTagCompound nbt) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes));
		out.writeByte(10);
		out.writeUTF("");
		nbt.write(out);
		out.close();
		return bytes.toByteArray();
	}

	/**
	 * Ignores the size tracker, so no read limit applies, where the game throws once the tracked
	 * size grows too large.
	 */
	public static NBTTagCompound func_152457_a(byte[] data, NBTSizeTracker tracker) throws IOException {
		DataInputStream in = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(data)));
		try {
			if (in.readByte() != 10)
				throw new IOException("root tag must be a compound");
			in.readUTF();
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.read(in);
			return nbt;
		} finally {
			in.close();
		}
	}
}
