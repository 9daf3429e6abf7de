package at.brinorex.betterfurnaces.network;

import io.netty.buffer.ByteBuf;

// Client <-> server message packet.
// Contains the message-type (byte) and the message data (byte array)
public class BFMessage 
{
	byte[] data;
	
	// defines the message type
	byte type = 0;
	
	public BFMessage() 
	{
		// empty message
		this.data = null;
	}
	
	public BFMessage(byte type, byte[] data)
	{
		// normal message
		this.data = data;
		this.type = type;
	}
	
	// reads the message back from the byte stream
	// on the receiving side
	public void fromBytes(ByteBuf buf)
	{
		type = buf.readByte();
		int length = buf.readInt();
		if (length < 0 || length > buf.readableBytes())
		{
			throw new IndexOutOfBoundsException("Invalid message length: " + length + ", readable bytes: " + buf.readableBytes());
		}
		data = new byte[length];
		buf.readBytes(data);
	}
	
	// this is called to get the message-data into plain
	// bytes
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(type);
		buf.writeInt(data.length);
		buf.writeBytes(data);
	}
	
}
