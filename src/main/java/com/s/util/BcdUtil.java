package com.s.util;

/** Packed BCD (two decimal digits a byte, as EMV numeric "n" data). */
public final class BcdUtil {

    private BcdUtil() {
    }

    /** The decimal digits of a non-negative value, padded with a leading 0 to an even count. */
    public static byte[] toBcd(int value) {
        String digits = Integer.toString(value);
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        byte[] out = new byte[digits.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (((digits.charAt(2 * i) - '0') << 4) | (digits.charAt(2 * i + 1) - '0'));
        }
        return out;
    }
}
