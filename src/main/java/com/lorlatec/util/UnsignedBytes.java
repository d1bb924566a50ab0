package com.lorlatec.util;

/** Reads a byte as 0..255. */
public final class UnsignedBytes {
    private UnsignedBytes() {
    }

    public static int toInt(byte value) {
        return value & 0xFF;
    }
}
