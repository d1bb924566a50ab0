/*
 * Holds two static int flags, with a lock object for callers.
 */
package com.s.cipher;

public final class Flags {

    public static final Object lock = new Object();
    public static int flagA = 0;
    public static int flagB = 0;

}
