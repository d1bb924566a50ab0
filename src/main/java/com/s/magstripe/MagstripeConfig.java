/*
 * Holds a label and a logger whose name text comes from the private decode routine at
 * construction. Decode works on one shared index under a shared lock, so concurrent callers do not
 * step on each other's positions. getLogger hands out the logger built in the constructor.
 */
package com.s.magstripe;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.log.Logger;
import com.s.log.Logging;
import com.s.text.DecodeState;

public final class MagstripeConfig {
    
    /**
     * The four key chars are read together on every round of decode; changing any one changes
     * every decoded string.
     */
    private static char key0 = '\u7998';
    private static char key2 = '\u0e26';
    private static char key3 = '\u3da6';
    /**
     * seed and remainder are touched only by getLogger.
     */
    private static int seed = 1;
    private static int remainder;
    private static char key1 = '\ub2ee';
    
    private final String    					  label;
    
    private Logger          logger;

    public MagstripeConfig() {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position, as -1, 0 or 1, is added to 4, so a zero position keeps
        // 4 chars.
        int labelLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4;
        Object[] decodedLabel = new Object[1];
        // The label and the logger name decode the same text and differ only in how many leading
        // chars are kept.
        decode("\ud9a5\u81cc\u575a\u836d", labelLength, decodedLabel);
        label = ((String) decodedLabel[0]).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Five minus the sign of the timeout, so a positive timeout keeps 4 chars.
        int nameLength = 5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] decodedName = new Object[1];
        decode("\ud9a5\u81cc\u575a\u836d", nameLength, decodedName);
        String loggerName = ((String) decodedName[0]).intern();
        logger = new Logger(Logging.current(), loggerName);
    }

    // Decodes an obfuscated string constant, two chars per block, and keeps the first length chars.
    private static void decode(String encoded, int length, Object[] result) {
        // encoded must be non-null and have an even char count, because each pass reads a pair and
        // the second read does not check bounds.
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        // DecodeState.index is static, so the whole pass holds the lock to keep two calls from
        // moving the same cursor.
        synchronized (DecodeState.lock) {
            char[] output = new char[input.length];
            // Resets the shared cursor, since a previous call leaves it at the end of its own
            // input.
            DecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                int position = DecodeState.index;
                if (position >= input.length) {
                    break;
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                // Each of the 16 rounds first rewrites the second char from the first, then
                // rewrites the first from the new second. The running sum steps down by a fixed
                // amount after each round.
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key0 ^ (left >>> 5) + key1));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + key2;
                    block[0] = (char) (left - ((newRight >>> 5) + key3 ^ mixed));
                    sum -= 40503;
                }
                int offset = DecodeState.index;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                DecodeState.index = offset + 2;
            }
            // length must not exceed the encoded char count, or the String constructor throws; the
            // chars after length are dropped.
            decoded = new String(output, 0, length);
        }
        result[0] = decoded;
    }

    public final Logger getLogger() {
        int current = seed;
        Logger result = logger;
        int next = current + 39;
        // remainder is refreshed from seed on each call. With seed 1, next is 40 and remainder is
        // 40.
        remainder = next % 128;
        if (next % 2 != 0) {
            int unused = 65 / 0;
        }
        return result;
    }
}
