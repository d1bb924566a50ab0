package com.s.ef;

public class ByteXor {

    // xors every byte whose index bit is set in the mask
    public static void xorBits(byte[] a, byte xor, long mask) {
        for (int i = 0; i < a.length; i++) {
            if ((mask & (1L << i)) != 0) {
                a[i] ^= xor;
            }
        }
    }
}
