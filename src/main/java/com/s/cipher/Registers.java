/*
 * Holds static int registers, length and index, with a lock object for callers.
 */
package com.s.cipher;

public final class Registers {

    public static final Object lock = new Object();
    public static int registerA = 0;
    public static int registerB = 0;
    public static int length;
    public static int index;
}
