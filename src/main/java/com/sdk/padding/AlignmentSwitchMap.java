/*
 * At class load, builds a table from each Alignment constant's index to a small case number: LEFT
 * maps to 1, RIGHT_FF to 2 and RIGHT to 3. The index is obtained by invoking a no-argument Enum
 * method whose name decodeName produces at run time. The array has one slot per Alignment
 * constant, so any constant not listed keeps 0. ReflectiveCodec reads this table to choose its
 * switch cases. decodeName walks the encoded characters with a Range cursor and calls two
 * reflectively resolved helpers per character: one yields a long and the other advances the
 * cursor.
 */
package com.sdk.padding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.alignment.Alignment;
import com.sdk.reflect.MethodCache;
import com.s.ef.Range;

import java.lang.reflect.Method;

class AlignmentSwitchMap {
    private static long seed;
    // Case numbers used by ReflectiveCodec, indexed by the value looked up for each Alignment
    static final int[] SWITCH_MAP;

    static {
        try {
            // The seed must be set before any decodeName call, because every decoded value is
            // XORed with a mask derived from it.
            initSeed();
            // The array is sized to the number of Alignment constants, so each index returned for
            // a constant must fall below that count.
            SWITCH_MAP = new int[Alignment.values().length];
            try {
                Alignment left = Alignment.LEFT;
                int mapIndex;
                try {
                    // The key is 44729 adjusted by a platform call's result. All three lookups
                    // decode the same encoded string, so all three invoke the same Enum method.
                    int key = TextUtils.indexOf("", "", 0, 0) + 44729;
                    Object[] result = new Object[1];
                    decodeName(key, "\u51af\uff0b\u0cd6\u5d82\ueb4a\u383c\u49fa", result);
                    // Invokes the decoded no-argument Enum method on the constant; the Integer it
                    // returns is the slot written below.
                    mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(left, null);
                } catch (Throwable e) {
                    // Reflective invocation wraps failures, so the underlying cause is rethrown in
                    // place of the wrapper when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SWITCH_MAP[mapIndex] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                Alignment rightFf = Alignment.RIGHT_FF;
                int mapIndex;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The sign of the packed position becomes -1, 0 or 1 before it is added to the
                    // base key.
                    int key = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44729;
                    Object[] result = new Object[1];
                    decodeName(key, "\u51af\uff0b\u0cd6\u5d82\ueb4a\u383c\u49fa", result);
                    mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(rightFf, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SWITCH_MAP[mapIndex] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                Alignment right = Alignment.RIGHT;
                int mapIndex;
                try {
                    // The key subtracts the key-repeat delay shifted right by sixteen bits from
                    // the base.
                    int key = 44729 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] result = new Object[1];
                    decodeName(key, "\u51af\uff0b\u0cd6\u5d82\ueb4a\u383c\u49fa", result);
                    mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(right, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SWITCH_MAP[mapIndex] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown without wrapping, which makes class
            // initialization fail.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This is public and runs from the static block before any decoding. Calling it again writes
     * the same constant.
     */
    public static void initSeed() {
        seed = -7443306876631694409L;
    }

    // Decodes an obfuscated name character by character; the result is stored in out[0].
    private static void decodeName(int key, String encoded, Object[] out) {
        try {
            // A null encoded string gives a null array. Reading its length below then throws
            // NullPointerException, which is rethrown unchecked.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Range range = new Range();
            // Range is the shared cursor: start holds the key and index holds the current
            // position. This method only ever sets index to 0, so the second helper must move it
            // forward or the loops never end.
            range.start = key;
            int length = source.length;
            long[] values = new long[length];
            range.index = 0;
            Throwable failure;
            // First pass: for each character, get a long from the first helper, mask it into
            // values, then let the second helper advance the cursor.
            while (true) {
                int index = range.index;
                // Once the cursor passes the end, the second pass resets it and narrows each long
                // to a char.
                if (index >= source.length) {
                    char[] decoded = new char[length];
                    range.index = 0;
                    while (true) {
                        int position = range.index;
                        if (position >= source.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Casting to char keeps only the low sixteen bits of each value.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            // MethodCache.get returns null until the helper is available. In that
                            // case it falls back to MethodCache.resolve with fixed numeric
                            // arguments, a method name and the parameter types.
                            Object method = MethodCache.get(-635098501);
                            if (method == null) {
                                method = MethodCache.resolve(TextUtils.getTrimmedLength("") + 38,
                                        14521 - View.combineMeasuredStates(0, 0), (char) (11650 - Color.green(0)),
                                        477725193, false, "y", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            // A failure leaves both loops and goes to the shared rethrow code at
                            // the end.
                            break;
                        }
                    }
                    break;
                }
                char current = source[index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = range;
                    args[1] = range;
                    args[0] = (int) current;
                    Object method = MethodCache.get(1564005422);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.resolve(19
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                MotionEvent.axisFromString("") + 35007, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                -1687913380, false, "x", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper receives the character as an int plus the cursor twice. It must
                    // return a Long, which is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    failure = e1;
                    break;
                }
                // The mask is the seed XOR a fixed constant, so the decoded values depend on
                // initSeed having run.
                values[index] = longValue ^ (seed ^ 0x92f02c8f22031277L);
                try {
                    Object[] args = new Object[2];
                    args[1] = range;
                    args[0] = range;
                    Object method = MethodCache.get(-635098501);
                    if (method == null) {
                        int first = Gravity.getAbsoluteGravity(0, 0) + 38;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.resolve(first, 14522 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (11650 - ExpandableListView.getPackedPositionType(0L)), 477725193, false, "y",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // On success, move on to the next character; only a helper that throws reaches
                    // the break below.
                    continue;
                } catch (Throwable e1) {
                    failure = e1;
                }
                break;
            }
            // This point is reached only after a failure. The cause of a wrapped invocation
            // failure is rethrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave a method that has no throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
