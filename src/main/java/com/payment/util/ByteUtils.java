package com.payment.util;

/** Byte helpers. */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** The byte as an unsigned value 0..255. */
    public static int toInt(byte b) {
        return b & 0xFF;
    }
}
