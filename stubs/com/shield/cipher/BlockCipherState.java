// Stand-in for com.shield.cipher.BlockCipherState, the working state and round helpers of the code's
// hidden-string decoder (ContactlessKernel$4.decode). Declaration only: no key, table or algorithm;
// its helpers throw.
package com.shield.cipher;

public final class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static int mix(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public static void reverseKeys(int[] schedule) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
