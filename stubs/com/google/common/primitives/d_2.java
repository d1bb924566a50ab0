// Stands in for Guava's private Longs.AsciiDigits table: the digit value (radix up to 36) of each
// ASCII char, -1 for a char that is no digit.
package com.google.common.primitives;

import java.util.Arrays;

public final class d_2 {
    public static final byte[] a = new byte[128];

    static {
        Arrays.fill(a, (byte) -1);
        for (int i = 0; i < 10; i++) {
            a['0' + i] = (byte) i;
        }
        for (int i = 0; i < 26; i++) {
            a['A' + i] = (byte) (10 + i);
            a['a' + i] = (byte) (10 + i);
        }
    }

    private d_2() {
    }
}
