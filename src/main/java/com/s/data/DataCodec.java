package com.s.data;

/** Turns a command written as ASCII hex digits into the bytes the device sends. */
public final class DataCodec {

    private DataCodec() {
    }

    public static byte[] encode(byte[] asciiHex) {
        if (asciiHex.length % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits");
        }
        byte[] out = new byte[asciiHex.length / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(asciiHex[2 * i], 16);
            int lo = Character.digit(asciiHex[2 * i + 1], 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("Not a hex digit at " + (2 * i));
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
