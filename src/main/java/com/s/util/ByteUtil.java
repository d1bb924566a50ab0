package com.s.util;

import com.s.bytes.ByteValue;

/** Byte array helpers of the reader core. */
public final class ByteUtil {

    private ByteUtil() {
    }

    /** The bytes as a data object value (a copy; null gives an empty value). */
    public static ByteValue wrap(byte[] bytes) {
        return ByteValue.of(bytes);
    }
}
