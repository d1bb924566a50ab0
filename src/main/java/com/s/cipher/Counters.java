/*
 * Holds three static int counters, with one lock object for callers.
 */
package com.s.cipher;

public final class Counters {

    public static final Object lock = new Object();
    public static int index = 0;
    public static int offset = 0;
    public static int count = 0;
}
