/*
 * Mixes a 32-bit word by looking up each of its bytes in its own row of KeyState.current.boxes,
 * and reverses int arrays in place.
 */
package com.s.ef;

public class BoxFunction {
    public int first, second, third;

    public static int substitute(int w) {
        int i0 = (w >>> 24) & 0xff;
        int i1 = (w >>> 16) & 0xff;
        int i2 = (w >>> 8) & 0xff;
        int i3 = w & 0xff;
        // The most significant byte indexes boxes[0], and the additions wrap modulo 2^32.
        return ((KeyState.current.boxes[0][i0] + KeyState.current.boxes[1][i1]) ^ KeyState.current.boxes[2][i2]) + KeyState.current.boxes[3][i3];
    }

    public static void reverse(int[] a) {
        for (int i = 0; i < a.length / 2; i++) {
            int tmp = a[i];
            a[i] = a[a.length - i - 1];
            a[a.length - i - 1] = tmp;
        }
    }
}
