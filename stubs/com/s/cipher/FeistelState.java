// Stand-in for com.s.cipher.FeistelState, the block state and round function of the kernel's hidden-string decoder (absent from the first commit, not
// rebuilt). Declaration only: the registers com.s.fy.ProcessIdentifiers names, holding no table or key; it decodes nothing,
// and its first use throws.
package com.s.cipher;

public final class FeistelState {

    public static final Object lock = refuse();
    public static int position;
    public static int left;
    public static int right;

    private FeistelState() {
    }

    public static void prepareKeys(int[] keys) {
        refuse();
    }

    public static int round(int half) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    private static Object refuse() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
