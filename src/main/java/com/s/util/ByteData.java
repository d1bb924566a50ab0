package com.s.util;

/**
 * A byte string as the response parsers read it: a copy of the bytes and their count.
 */
public class ByteData {

    protected byte[] data;

    protected ByteData(byte[] data) {
        this.data = data;
    }

    public static ByteData of(byte[] bytes) {
        return new ByteData(bytes == null ? new byte[0] : bytes.clone());
    }

    public int length() {
        return data.length;
    }

    public byte[] getBytes() {
        return data.clone();
    }
}
