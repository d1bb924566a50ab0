package com.s.encoding;

/** Hex text of a byte array (upper case). */
public final class Hex {
    private final byte[] bytes;

    private Hex(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Hex from(byte[] bytes) {
        return new Hex(bytes);
    }

    public String encode() {
        return bytes == null ? "" : com.app.bytes.HexCodec.encode(bytes);
    }
}
