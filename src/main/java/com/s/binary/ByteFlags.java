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

    /** A zero-filled flag field of the given size. */
    public static ByteFlags allocate(int size) {
        return new ByteFlags(new byte[size]);
    }
}
