/*
 * Runs a Feistel network on a 64-bit block split into two ints. Each round uses one subkey, two
 * final subkeys whiten the result, and four tables are indexed one byte each. Decryption runs the
 * same loop over the subkey array reversed.
 */
package com.s.ef;

public class FeistelCipher {
    public static void process(int n0, int n1, boolean isEncrypt, final int rounds, int[] key, int[][] boxes, int[] output) {
        if (!isEncrypt) {
            // Cloned so that reversing does not change the caller's key array.
            key = key.clone();
            reverse(key);
        }
        int i = 0;
        while (i < rounds) {
            int xor = n0 ^ key[i];
            n0 = n1 ^ roundFunction(xor, boxes);
            n1 = xor;
            i++;
        }
        int pos = key.length - 2;
        int i0 = n0 ^ key[pos];
        int i1 = n1 ^ key[pos + 1];

        output[0] = i1;
        output[1] = i0;
    }

    private static int roundFunction(int n, int[][] boxes) {
        int i0 = (n >>> 24) & 0xff;
        int i1 = (n >>> 16) & 0xff;
        int i2 = (n >>> 8) & 0xff;
        int i3 = n & 0xff;
        return ((boxes[0][i0] + boxes[1][i1]) ^ boxes[2][i2]) + boxes[3][i3];
    }

    private static void reverse(int[] a) {
        for (int i = 0; i < a.length / 2; i++) {
            int tmp = a[i];
            a[i] = a[a.length - i - 1];
            a[a.length - i - 1] = tmp;
        }
    }
}
