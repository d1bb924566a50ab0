package com.s.cipher;

/**
 * The key schedule the round function reads: four S-boxes of 256 entries each. The schedule in use
 * is held in {@link #current}; it is replaced as a whole when a new key is set up.
 */
public final class KeySchedule {

    /** The schedule in use. */
    public static volatile KeySchedule current = new KeySchedule(new int[4][256]);

    public final int[][] sBoxes;

    public KeySchedule(int[][] sBoxes) {
        this.sBoxes = sBoxes;
    }
}
