/*
 * Holds one static int position, with a lock object for callers.
 */
package com.s.cipher;

public final class Position {

    public static final Object lock = new Object();
    public static int value = 0;
}
