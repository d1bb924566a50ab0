/*
 * Holds one static int value, with a lock object for callers.
 */
package com.s.cipher;

public final class Counter {

    public static final Object lock = new Object();
    public static int value = 0;
}
