package com.s.bytes;

/** BER-TLV helpers for building command data. */
public final class ByteUtils {

    private ByteUtils() {
    }

    /** BER length: one byte up to 127, else 81 nn or 82 nn nn. */
    public static Bytes encodeLength(int length) {
        if (length < 0x80) {
            return Bytes.fromHex(String.format("%02X", length));
        } else if (length <= 0xFF) {
            return Bytes.fromHex(String.format("81%02X", length));
        }
        return Bytes.fromHex(String.format("82%04X", length));
    }
}
