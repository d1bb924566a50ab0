package com.s.binary;

import com.s.data.DataBlock;

/** A data block used as a field of flag bytes. */
public class ByteFlags extends DataBlock {

    protected ByteFlags(byte[] bytes) {
        super(bytes);
    }

    /** A flag field over the given bytes (not copied). */
    public static ByteFlags wrap(byte[] bytes) {
        return new ByteFlags(bytes);
    }

    public byte get(int index) {
        return byteAt(index);
    }

    public void set(int index, byte value) {
        setByte(index, value);
    }

    /** Writes the bytes from index on. */
    public void set(int index, byte[] values) {
        for (int i = 0; i < values.length; i++) {
            setByte(index + i, values[i]);
        }
    }

    /** A copy of the bytes from start (inclusive) to end (exclusive). */
    public ByteFlags slice(int start, int end) {
        return wrap(java.util.Arrays.copyOfRange(getBytes(), start, end));
    }

    /** The bytes as upper-case hex. */
    public String getUid() {
        return describe();
    }

    /** A zero-filled flag field of the given size. */
    public static ByteFlags allocate(int size) {
        return new ByteFlags(new byte[size]);
    }
}
