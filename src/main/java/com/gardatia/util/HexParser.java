package com.gardatia.util;

import com.app.bytes.HexCodec;

/** Hex text (as configured kernel identifiers are written) to bytes. */
public final class HexParser {
    private HexParser() {
    }

    public static byte[] parse(String hex) {
        return HexCodec.decode(hex);
    }
}
