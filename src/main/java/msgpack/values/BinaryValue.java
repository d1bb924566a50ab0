/*
 * MessagePack value that exposes its raw bytes and a single-byte type code.
 */
package msgpack.values;

public interface BinaryValue extends MessageValue
{
    public abstract byte[] getData();

    byte getType();
}
