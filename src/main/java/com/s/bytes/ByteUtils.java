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

    /** The short as two big-endian bytes. */
    public static byte[] fromShort(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** Compares length bytes of a and b as unsigned big-endian numbers: -1, 0 or 1. */
    public static int compare(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        for (int i = 0; i < length; i++) {
            int x = a[aOffset + i] & 0xFF;
            int y = b[bOffset + i] & 0xFF;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}
