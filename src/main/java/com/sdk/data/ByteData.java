package com.sdk.data;

/** A byte string the TLV parser fills and reads: size, byte access, copying a range in. */
public class ByteData extends com.s.util.ByteData {

    protected ByteData(byte[] data) {
        super(data);
    }

    /**
     * A new value block through the code's hidden reflective call table (selector integers), which
     * is not dispatched here.
     */
    public static Object create(int selector, int second, int third, int key, int check, Object[] args, int last) {
        throw new UnsupportedOperationException("the hidden call table is not dispatched here");
    }

    /** The tag as it is encoded: its big-endian bytes without leading zero bytes. */
    public static ByteData encodedSize(int tag) {
        return new ByteData(fromInt(tag).getBytes());
    }

    static ByteData wrap(byte[] bytes) {
        return new ByteData(bytes);
    }

    public int size() {
        return length();
    }

    public byte getByte(int index) {
        return byteAt(index);
    }

    /** Copies length bytes of source from sourceOffset into this block at offset. */
    public void copyFrom(int offset, byte[] source, int sourceOffset, int length) {
        System.arraycopy(source, sourceOffset, data, offset, length);
    }
}
