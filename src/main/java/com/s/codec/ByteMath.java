package com.s.codec;

import com.s.dq.ByteConversions;

/** Reads card values as numbers: big-endian unsigned, as EMV codes binary data elements. */
public final class ByteMath {

    private ByteMath() {
    }

    public static int toInt(byte[] bytes) {
        return (int) toLong(bytes);
    }

    public static int toUnsigned(byte value) {
        return ByteConversions.toUnsigned(value);
    }

    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
