package com.s.data;

import com.app.bytes.HexCodec;
import java.nio.charset.StandardCharsets;

/** Turns a command written as ASCII hex digits into the bytes the device sends. */
public final class DataCodec {

    private DataCodec() {
    }

    public static byte[] encode(byte[] asciiHex) {
        return HexCodec.decode(new String(asciiHex, StandardCharsets.US_ASCII));
    }
}
