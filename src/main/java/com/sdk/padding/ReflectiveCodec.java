/*
 * Resizes byte blocks to a target length according to an Alignment: growing adds zero or 0xFF
 * bytes, and shrinking keeps either the tail or the head. Each step that depends on alignment
 * first obtains the constant's index by invoking an Enum method whose name decode produces. It
 * then looks that index up in AlignmentSwitchMap.SWITCH_MAP. resize is the entry point: it returns
 * the block unchanged at equal length, calls pad when the block is shorter and truncate when it is
 * longer. decode runs sixteen rounds over each pair of characters, using a round function resolved
 * reflectively through MethodCache.
 */
package com.sdk.padding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.sdk.alignment.Alignment;
import com.sdk.buffer.Bytes;
import com.sdk.opaque.OpaqueInts;
import com.sdk.reflect.MethodCache;
import com.s.ef.Counter;

import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectiveCodec {
    /**
     * These are the round keys and masks read by decode. Each mask is XORed with a fixed long and
     * narrowed to char before use.
     */
    private static char secondKey = '\ue1dc';
    private static char secondMask = '\u2663';
    private static char firstKey = '\u7150';
    private static char firstMask = '\u2202';

    public static Bytes truncate(Bytes block, int targetSize, Alignment alignment) {

        try {
            // The first read of SWITCH_MAP triggers AlignmentSwitchMap's static initialization, so
            // a failure there surfaces from this method.
            int[] switchMap = AlignmentSwitchMap.SWITCH_MAP;
            int mapIndex;
            try {
                // The length given to decode sets how many decoded characters form the method
                // name. pad decodes the same encoded string.
                int nameLength = 6 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] result = new Object[1];
                decode(nameLength, "\u59f9\u5055\u37e5\u4d92\u2623\ub28f\u9f42\u1471", result);
                mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(alignment, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only case 1 (LEFT) keeps the tail: a 10-byte block cut to 4 becomes slice(6, 10).
            // Every other index, including an unmapped 0, gives slice(0, 4).
            switch (switchMap[mapIndex]) {
                case 1:
                    return block.slice(block.length() - targetSize, block.length());

                default:
                    return block.slice(0, targetSize);

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static Bytes resize(Bytes block, int size, Alignment alignment) {

        // A null block or null alignment returns a block from Bytes.allocate with a size argument
        // of 0 instead of throwing.
        if (block == null || alignment == null) {
            Object[] sizeArgs = {0};
            // OpaqueInts.next is called four times, and the call order matters. The first value
            // goes to the last parameter, and the fourth, taken inside the allocate call, goes to
            // the first.
            int lastArg = OpaqueInts.next();
            int secondArg = OpaqueInts.next();
            int thirdArg = OpaqueInts.next();
            return (Bytes) Bytes.allocate(OpaqueInts.next(), secondArg, thirdArg, 374577879, -374577876, sizeArgs, lastArg);
        }

        final int currentLength = block.length();

        // Equal length returns the same instance rather than a copy, so the caller shares it.
        if (currentLength == size) {
            return block;

        } else if (currentLength < size) {
            byte[] recentBlock = pad(block.toByteArray(), size, alignment);
            return Bytes.wrap(recentBlock);

        } else {
            Bytes recentBlock = truncate(block, size, alignment);
            // The truncated slice is copied with Bytes.copyOf before it is returned.
            return Bytes.copyOf(recentBlock);
        }
    }
    /**
     * Returns data itself when it is already longer than length. At equal length it still takes
     * the switch and appends zero bytes.
     */
    public static byte[] pad(byte[] data, int length, Alignment as) {
        try {
            if (data.length > length) {
                return data;
            } else {
                int[] switchMap = AlignmentSwitchMap.SWITCH_MAP;
                int mapIndex;
                try {
                    int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
                    Object[] result = new Object[1];
                    decode(nameLength, "\u59f9\u5055\u37e5\u4d92\u2623\ub28f\u9f42\u1471", result);
                    mapIndex = (Integer) Enum.class.getMethod((String) result[0], null).invoke(as, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Bytes block;

                // Case 1 (LEFT) puts the padding first, case 2 (RIGHT_FF) appends 0xFF bytes, and
                // any other index, including 3 for RIGHT, appends zero bytes. For example, 3 bytes
                // padded to 5 under RIGHT_FF become the data followed by FF FF.
                switch (switchMap[mapIndex]) {
                    case 1: {
                        /* zero bytes first, then the data */
                        Object[] sizeArgs = {length - data.length};
                        // The padding size reaches allocate through sizeArgs. The four
                        // OpaqueInts.next values follow the same call order as in resize.
                        int lastArg = OpaqueInts.next();
                        int secondArg = OpaqueInts.next();
                        int thirdArg = OpaqueInts.next();
                        block = (Bytes) Bytes.allocate(OpaqueInts.next(), secondArg, thirdArg, 374577879,
                                -374577876, sizeArgs, lastArg);
                        block.append(data);
                        break;
                    }
                    case 2:
                        /* set byte to 255*/
                        block = Bytes.wrap(data);
                        // A new Java byte array starts zeroed, so the fill is what turns these
                        // bytes into 0xFF.
                        byte[] b = new byte[length - data.length];

                        Arrays.fill(b, (byte) 0xFF);

                        block.append(b);
                        break;
                    default:
                        block = Bytes.wrap(data);
                        // Zero padding goes after the data: 3 bytes padded to 5 become the data
                        // followed by 00 00.
                        block.append(new byte[length - data.length]);
                        break;
                }

                return block.toByteArray();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    // Decodes an obfuscated name pair by pair; the result is stored in out[0].
    private static void decode(int length, String encoded, Object[] out) {
        try {
            // A null encoded string gives a null array, which throws NullPointerException below;
            // that exception is rethrown unchecked.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // position marks the start of the current pair. This method only sets it to 0, so the
            // helper invoked after each pair is what moves it.
            Counter counter = new Counter();
            char[] decoded = new char[source.length];
            counter.position = 0;
            // Characters are processed two at a time. With an odd-length source, reading the
            // second character of the last pair throws ArrayIndexOutOfBoundsException.
            char[] pair = new char[2];
            outer: while (true) {
                int index = counter.position;
                if (index >= source.length) {
                    break;
                }
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                // Each pair starts with sum 58224, and each of the sixteen rounds subtracts 40503:
                // 17721 after round one, -22782 after round two. Int overflow and negative values
                // are part of the sequence.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // Java binds + tighter than ^, so this computes (left + sum) ^ ((left <<
                        // 4) + maskChar).
                        int leftMix = left + sum ^ (left << 4) + (char) (int) (firstMask ^ 0xa520ba4e531cfdf3L);
                        int leftShift = left >>> 5;
                        char roundKey = firstKey;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = leftShift;
                            args[1] = leftMix;
                            // The helper receives the other half, the mixed value, the shifted
                            // value and the round key, and returns the new right half as a
                            // Character.
                            args[0] = (int) right;
                            method = MethodCache.get(1074298686);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 29,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 53878,
                                        (char) (32772 - Color.argb(0, 0, 0, 0)), -2041260212, false, "m",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        // The new right half feeds the second half-round, which derives the new
                        // left half the same way using the second key and mask.
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (secondMask ^ 0xa520ba4e531cfdf3L);
                        int rightShift = newRight >>> 5;
                        char secondRoundKey = secondKey;
                        char newLeft;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) secondRoundKey;
                            secondArgs[2] = rightShift;
                            secondArgs[1] = rightMix;
                            secondArgs[0] = (int) currentLeft;
                            Object secondMethod = MethodCache.get(1074298686);
                            if (secondMethod == null) {
                                secondMethod = MethodCache.resolve(TextUtils.indexOf("", "", 0) + 29,
                                        53878 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (32771 - TextUtils.indexOf("", '0', 0)), -2041260212, false, "m",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newLeft = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int position = counter.position;
                    // After sixteen rounds the pair is stored at the cursor's positions, and only
                    // then does the helper advance the cursor.
                    decoded[position] = pair[0];
                    decoded[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = MethodCache.get(-1309971654);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodCache.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22,
                                    -16776336 - Color.rgb(0, 0, 0), (char) (16087 - ImageFormat.getBitsPerPixel(0)),
                                    2008531784, false, "k", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue outer;
                    } catch (Throwable e1) {
                        failure = e1;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters form the result. A length greater than the decoded
            // array throws StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This is the same unchecked rethrow as in AlignmentSwitchMap: a checked Throwable leaves the
     * method with no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
