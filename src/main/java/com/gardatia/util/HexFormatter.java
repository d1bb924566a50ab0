package com.gardatia.util;

import com.app.bytes.HexCodec;

/** Bytes as upper-case hex text (kernel identifiers, AIDs). */
public final class HexFormatter {
    private HexFormatter() {
    }

    public static String format(byte[] bytes) {
        return HexCodec.encode(bytes);
    }
}
