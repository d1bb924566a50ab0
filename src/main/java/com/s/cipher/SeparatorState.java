/*
 * Holds a static separator char and index, with a lock object for callers.
 */
package com.s.cipher;

public final class SeparatorState {

    public static final Object lock = new Object();
    public static char separator = 0;
    public static int index = 0;
}
