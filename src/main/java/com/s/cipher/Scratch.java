/*
 * StringDecoder.decryptInto uses index as its loop counter and holds lock while using it.
 */
package com.s.cipher;

public final class Scratch {

    public static final Object lock = new Object();
    public static int index = 0;
    public static int position;
}
