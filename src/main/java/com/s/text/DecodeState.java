package com.s.text;

/** Shared position of the string decoders; a decode holds {@link #lock} while it moves {@link #index}. */
public final class DecodeState {

    public static final Object lock = new Object();
    public static int index;

    private DecodeState() {
    }
}
