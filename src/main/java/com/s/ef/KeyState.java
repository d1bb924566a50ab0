package com.s.ef;

/**
 * Key state read by {@link BoxFunction}: four substitution boxes of 256 entries each. The state in
 * use is held in {@link #current}.
 */
public final class KeyState {

    /** The state in use. */
    public static volatile KeyState current = new KeyState(new int[4][256]);

    public final int[][] boxes;

    public KeyState(int[][] boxes) {
        this.boxes = boxes;
    }
}
