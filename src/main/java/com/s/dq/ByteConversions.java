/*
 * Converts between numbers, bytes and text: fixed-width big-endian integers, packed BCD, uppercase
 * hex, bit arrays and a short or long length form. The fixed-width encoders fill a zeroed array
 * from its last byte backwards and stop when either the value or the array runs out, so high-order
 * excess is dropped. hexToBytes fails through sneakyThrow, which throws any Throwable without a
 * throws clause.
 */
package com.s.dq;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.text.g_2;

import org.jetbrains.annotations.NotNull;

public final class ByteConversions {

    @NotNull
    public static final byte[] toBcd(long value, int length) {
        byte[] bytes = new byte[length];
        --length;
        long remaining = value;
        int i = length;

        // Two decimal digits go into each byte, the lower digit in the low nibble, so toBcd(1234,
        // 3) gives 00 12 34; zero or negative values leave every byte zero.
        while(remaining > 0L && i >= 0) {
            long low = remaining % 10;
            remaining /= 10L;
            long high = remaining % 10;
            remaining /= 10L;
            bytes[i] = (byte)((int)(high << 4 | low));
            --i;
        }

        return bytes;
    }


    @NotNull
    public static final String toHexString(byte byte1) {
        return toHexChars(byte1).toString();
    }

    @NotNull
    public static final CharSequence toHexChars(byte value) {
        int unsigned = toUnsigned(value);
        StringBuilder stringBuilder = new StringBuilder(2);
        stringBuilder.append("0123456789ABCDEF".charAt(unsigned >>> 4));
        stringBuilder.append("0123456789ABCDEF".charAt(unsigned & 15));
        return stringBuilder;
    }

    @NotNull
    public static final byte[] decimalToBcd(@NotNull BigDecimal decimal, int length, int digits) {
        // The value is shifted left by digits decimal places and truncated by longValue, so 12.345
        // with digits 2 becomes 1234 before packing.
        BigDecimal scaled = decimal.multiply(BigDecimal.valueOf(Math.pow(10,
                                                                         digits)));
        long scaledValue = scaled.longValue();
        byte[] bcd = toBcd(scaledValue, length);

        return bcd;
    }

    @NotNull
    public static final byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        --length;
        int remaining = value;
        int lowest = 0;

        // Fills from the last byte backwards, lowest eight bits first: intToBytes(0x1234, 3) gives
        // 00 12 34, and zero or a negative value leaves the array all zero.
        for(int i = length; remaining > 0 && i >= lowest; --i) {
            byte part = (byte)(remaining & 255);
            bytes[i] = part;
            remaining >>>= 8;
        }

        return bytes;
    }


    @NotNull
    public static final byte[] intToBcd(int value, int length) {
        byte[] bcd = toBcd((long) value, length);

        return bcd;
    }

    @NotNull
    public static final byte[] hexToBytes(@NotNull String str) {
        try {
            String hexString = StringsKt.trim(str).toString();
            if (StringsKt.isBlank((CharSequence) hexString)) {
                return new byte[0];
            }
            // Each byte consumes a pair of characters, so an odd length leaves the last character
            // unread.
            int size = hexString.length() >>> 1;
            byte[] bytes = new byte[size];
            int index = 0;
            int position = 0;
            while (index < size) {
                // Only uppercase hex digits are in the table; any other character, lowercase
                // included, gets index -1 and leads to the IllegalArgumentException below.
                int high = "0123456789ABCDEF".indexOf(hexString.charAt(position));
                int low = "0123456789ABCDEF".indexOf(hexString.charAt(position + 1));
                if (high >= 0 && low >= 0) {
                    bytes[index] = (byte) (high << 4 | low);
                    position += 2;
                    index++;
                    continue;
                }
                String message = g_2.n("String is not a hexadecimal: \"", hexString, "\"}");
                Object error;
                try {
                    // The exception is built by reflection; if that construction throws, its
                    // cause, or the failure itself when it has none, is thrown in its place.
                    error = IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(message);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                throw (Throwable) error;
            }
            return bytes;
        } catch (Throwable undeclaredThrowable) {
            throw sneakyThrow(undeclaredThrowable);
        }
    }

    public static final int toUnsigned(byte value) {
        return Byte.toUnsignedInt(value);
    }


    @NotNull
    public static final boolean[] toBits(byte value) {
        int remaining = (int) value;
        boolean[] bits = new boolean[8];
        int index = 0;

        while (index < 8) {
            // Bits are stored least significant first, so 0x05 gives true, false, true and then
            // five false entries.
            bits[index] = (remaining & 1) != 0;
            remaining >>>= 1;
            ++index;
        }

        return bits;
    }

    public static final int bitsToInt(@NotNull boolean[] bool) {
        int index = ArraysKt.getLastIndex((bool));
        int result = 0;

        while (index >= 0) {
            // Walking from the last element down puts the last entry in the highest bit, which
            // reverses toBits and yields the unsigned value 0 to 255.
            result = result << 1 | (bool[index] ? 1 : 0);
            --index;
        }

        return result;
    }

    @NotNull
    public static final byte[] fromHex(@NotNull String value) {
        char[] c = value.toCharArray();
        ArrayList<Byte> byteList = new ArrayList<>(c.length);
        int i = 0;
        int count = c.length;
        while (i < count) {
            char symbol = c[i];
            // Each character becomes its own byte holding its table index, so "1A" gives bytes 1
            // and 10 rather than one packed byte.
            int index = "0123456789ABCDEF".indexOf(symbol);
            byteList.add((byte) index);
            ++i;
        }
        return CollectionsKt.toByteArray(byteList);
    }

    @NotNull
    public static final byte[] encodeLength(int value) {
        byte[] encoded;
        if (value < 128) {
            encoded = new byte[1];

            int index = 0;
            encoded[index] = (byte) value;

            return encoded;
        } else {
            byte[] reversed = new byte[4];
            int count = 0;

            int remaining;
            // For 300 this loop stores 2C then 01 with count 2, and the method returns 82 01 2C: a
            // first byte with the high bit set plus the number of length bytes, then those bytes
            // most significant first.
            for (remaining = value; remaining > 0; remaining >>>= 8) {
                byte part = (byte) (remaining & 255);
                reversed[count] = part;
                ++count;
            }

            encoded = new byte[count + 1];

            for (int index = 0; index < count + 1; ++index) {
                // Index 0 receives a placeholder that the next statement overwrites.
                encoded[index] = reversed[count - index];
            }

            // Длинная форма: старший бит и число байтов длины
            encoded[0] = (byte) (count | 128);
            return encoded;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets checked Throwables pass without a throws
        // clause; the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
