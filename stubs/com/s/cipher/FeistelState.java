// Stand-in for com.s.cipher.FeistelState, the block state and round function of the kernel's
// hidden-string decoder (absent from the first commit, not rebuilt). Declaration only: the fields
// com.s.fy.ProcessIdentifiers names; its calls decode nothing and throw.
package com.s.cipher;

public final class FeistelState {

    public static final Object lock = new Object();
    public static int position;
    public static int left;
    public static int right;

    private FeistelState() {
    }

    public static void prepareKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static int round(int half) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
