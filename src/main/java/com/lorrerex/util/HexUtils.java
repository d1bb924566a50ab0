package com.lorrerex.util;

import com.app.bytes.HexCodec;

/** Hex text to bytes (default TLV values written as hex). */
public final class HexUtils {
    private HexUtils() {
    }

    public static byte[] hexToBytes(String hex) {
        return HexCodec.decode(hex);
    }
}
