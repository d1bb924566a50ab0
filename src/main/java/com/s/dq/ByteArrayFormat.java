/*
 * Formats byte arrays as hex text and decodes packed BCD, where each byte holds two decimal
 * digits, high nibble first. bcdToDigits unpacks the nibbles, bcdToLong folds them into a number,
 * and bcdToDouble scales that number down by a power of ten.
 */
package com.s.dq;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayFormat {

    @NotNull
    public static final String toHex(@NotNull byte[] bytes) {
        // Each byte yields exactly two hex characters, so the builder is sized at twice the array
        // length.
        StringBuilder stringBuilder = new StringBuilder(bytes.length << 1);
        int i = 0;
        int length = bytes.length;

        while(i < length) {
            byte b = bytes[i];
            stringBuilder.append(ByteConversions.toHexChars(b));
            ++i;
        }

        String hex = stringBuilder.toString();
        return hex;
    }

    public static final double bcdToDouble(@NotNull byte[] bytes, int digits) {
        // Bytes 12 34 with digits 2 give 1234 / 100 = 12.34.
        return (double) bcdToLong(bytes) / Math.pow(10, digits);
    }

    public static final long bcdToLong(@NotNull byte[] bits) {
        byte[] digits = bcdToDigits(bits);
        int index = 0;
        int count = digits.length;
        long result = 0L;

        while(index < count) {
            byte digit = digits[index];
            result = result * 10 + digit;
            ++index;
        }

        return result;
    }

    @NotNull
    public static final byte[] bcdToDigits(@NotNull byte[] bytes) {
        byte[] digits = new byte[bytes.length << 1];
        int index = 0;
        int count = bytes.length;

        while(index < count) {
            byte value = bytes[index];
            int position = index << 1;
            int shift = 4;
            // The byte widens to a sign-extended int before the shift, so the mask is what keeps
            // only the high nibble; bytes 12 34 unpack to 1, 2, 3, 4.
            byte high = (byte) (value >>> shift & 15);
            digits[position] = high;
            digits[(index << 1) + 1] = (byte) (value & 15);
            ++index;
        }

        return digits;
    }

    public static final int bcdRangeToInt(@NotNull byte[] bytes, final int from, final int bytesCount) {
        int result = 0;

        // Each byte is read as one whole decimal digit, not a packed pair, which suits bcdToDigits
        // output: digits 1, 2, 3, 4 with from 1 and bytesCount 2 give 23.
        for(int index = from; index < from + bytesCount; ++index) {
            result = result * 10 + bytes[index];
        }

        return result;
    }
}
