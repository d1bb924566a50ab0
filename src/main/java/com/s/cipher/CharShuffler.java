package com.s.cipher;

/**
 * Reorders characters by a bit mask. Bit i of map selects where chars[i] goes.
 */
public final class CharShuffler {

    public static final Object lock = new Object();
    public static int position = 0;
    public static int limit = 0;
    // the loop registers of the decoders that call shuffle (CryptoStateHolder, VersionInfo)
    public static int index, offset;

    /**
     * The hidden-string decoder's key-driven shuffle, absent from the first commit and not rebuilt:
     * it decodes nothing and throws.
     */
    public static char[] shuffle(long key, char[] chars, int flags) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    /**
     * z should be 0 or 1 to match a mask bit. Only bits 0 to 63 are meaningful, because a long
     * shift uses i mod 64.
     */
    public static char[] arrange(long map, char[] chars, int z) {
        int numMultis = 4;
        char[] arranged = new char[chars.length];
        int multi_i = 0;
        int single_i = numMultis;
        // characters whose bit in map equals z fill the first four slots, the rest follow in order
        for (int i = 0; i < chars.length; i++) {
            // Once the tail slots are full, the remaining characters go to the front even if their
            // bit does not match. For example, with 5 chars and one match, the fifth non-matching
            // char fills front slot 1. Inputs shorter than 4 chars overflow the array.
            if ((((map >>> i) & 1) == z && multi_i < numMultis) ||
                    single_i >= arranged.length) {
                arranged[multi_i] = chars[i];
                multi_i++;
            } else {
                arranged[single_i] = chars[i];
                single_i++;
            }
        }

        return arranged;
    }
}
