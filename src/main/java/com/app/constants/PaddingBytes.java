/*
 * Holds one shared six-byte constant, every byte the same value.
 */
package com.app.constants;

public class PaddingBytes {
    public static final byte[] PADDING = new byte[]{(byte) 153, (byte) 153, (byte) 153, (byte) 153, (byte) 153, (byte) 153};

}
