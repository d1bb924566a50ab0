package com.app.bytes;

/** Byte helpers of the TLV parser. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The byte read as 0..255. */
    public static int toUnsignedInt(byte value) {
        return value & 0xFF;
    }
}
