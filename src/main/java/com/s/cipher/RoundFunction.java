package com.s.cipher;

/**
 * Round function over the S-boxes of KeySchedule.current, plus shared key slots guarded by
 * monitor.
 */
public final class RoundFunction {

    public static final Object monitor = new Object();
    public static int roundKeyA = 0;
    public static int roundKeyB = 0;
    public static int roundKeyC = 0;

    /**
     * In-place reversal. Odd-length arrays keep their middle element; empty arrays are unchanged.
     */
    public static void reverse(int[] arr) {
        for (int i = 0; i < arr.length / 2; i++) {
            int temp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = temp;
        }
    }

    /**
     * The S-boxes are read when the call starts, so a change of KeySchedule.current during the
     * call has no effect on that call.
     */
    public static int transform(int value) {
        final int[][] SBoxes = KeySchedule.current.sBoxes;

        // F(x) = ((S1[B1] + S2[B2]) XOR S3[B3]) + S4[B4]
        // over the four bytes of value, high byte first.
        // x >>> n - zero shift to right by n bits.
        // x & y - bitwise AND operation.
        return (((SBoxes[0][value >>> (24)]
                + SBoxes[1][(value >>> (16)) & 0xff])
                ^ SBoxes[2][(value >>> (8)) & 0xff])
                + SBoxes[3][value & 0xff]);
    }
}
