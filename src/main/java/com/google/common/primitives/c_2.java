/*
 * Static int helpers: wrap varargs as a list, narrow a long with a check, a clamp or saturation,
 * fold a long into an int hash, copy a collection of numbers into an int array, and parse decimal
 * text to an Integer. The only shared state is the cached list class that f uses to pick its
 * copying path.
 */
package com.google.common.primitives;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class c_2 {
    /**
     * Runtime class of the list that Ints.asList returns; f compares against it so such lists go
     * straight to Ints.toArray.
     */
    private static final Class<?> INT_ARRAY_AS_LIST = Ints.asList(0).getClass();

    public static List a(int... values) {
        return values.length == 0 ? Collections.EMPTY_LIST : Ints.asList(values);
    }

    public static int b(long value) {
        int result = (int) value;
        // Throws IllegalArgumentException when the cast changed the value, e.g. 2147483648L casts
        // to -2147483648, which is unequal.
        Preconditions.checkArgument(result == value, "Out of range: %s", value);
        return result;
    }

    public static int c(int value, int min) {
        if (min > 1073741823) {
            throw new IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)",
                    Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        // Clamps into [min, 1073741823]: c(5, 10) gives 10, and c(2000000000, 0) gives 1073741823.
        return Math.min(Math.max(value, min), 1073741823);
    }

    public static int d(long value) {
        // XORs the high 32 bits into the low ones before truncating, so 1L << 32 yields 1.
        return (int) (value ^ (value >>> 32));
    }

    public static int e(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] f(Collection collection) {
        if (INT_ARRAY_AS_LIST.isInstance(collection)) {
            return Ints.toArray(collection);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = array[i];
            // A null element throws NullPointerException here; a non-Number element fails the cast
            // below.
            element.getClass();
            result[i] = ((Number) element).intValue();
        }
        return result;
    }

    public static Integer g(String text) {
        // Null text throws NullPointerException; every other failure leaves parsed null so the
        // method returns null.
        text.getClass();
        Long parsed = null;
        parse:
        {
            if (text.isEmpty()) {
                break parse;
            }
            int start = text.charAt(0) == '-' ? 1 : 0;
            if (start == text.length()) {
                break parse;
            }
            int index = start + 1;
            char first = text.charAt(start);
            byte digit = first < '\u0080' ? d_2.a[first] : -1;
            if (digit < 0 || digit >= 10) {
                break parse;
            }
            // Accumulated as a negative number so that Long.MIN_VALUE can be represented.
            long accumulator = -digit;
            long limit = Long.MIN_VALUE / 10;
            while (index < text.length()) {
                char next = text.charAt(index);
                index++;
                byte nextDigit = next < '\u0080' ? d_2.a[next] : -1;
                // Checking against limit before multiplying, and against nextDigit +
                // Long.MIN_VALUE after, keeps both steps inside the long range.
                if (nextDigit < 0 || nextDigit >= 10 || accumulator < limit) {
                    break parse;
                }
                long scaled = accumulator * 10;
                if (scaled < nextDigit + Long.MIN_VALUE) {
                    break parse;
                }
                accumulator = scaled - nextDigit;
            }
            if (start != 0) {
                parsed = accumulator;
            } else if (accumulator != Long.MIN_VALUE) {
                parsed = -accumulator;
            }
        }
        // "2147483648" parses to a long whose intValue differs, so it yields null.
        if (parsed == null || parsed.longValue() != parsed.intValue()) {
            return null;
        }
        return Integer.valueOf(parsed.intValue());
    }
}
