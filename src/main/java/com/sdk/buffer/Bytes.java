package com.sdk.buffer;

import java.util.Arrays;

/** A growable byte block: wrapped, sliced, appended to and read out as an array. */
public final class Bytes {
    private byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes wrap(byte[] data) {
        return new Bytes(data.clone());
    }

    public static Bytes copyOf(Bytes block) {
        return new Bytes(block.data.clone());
    }

    /**
     * A new block through the code's hidden reflective call table (selector integers), which is
     * not dispatched here.
     */
    public static Object allocate(int selector, int second, int third, int key, int check, Object[] args, int last) {
        throw new UnsupportedOperationException("the hidden call table is not dispatched here");
    }

    public int length() {
        return data.length;
    }

    /** The bytes from start (inclusive) to end (exclusive). */
    public Bytes slice(int start, int end) {
        return new Bytes(Arrays.copyOfRange(data, start, end));
    }

    public void append(byte[] tail) {
        byte[] joined = Arrays.copyOf(data, data.length + tail.length);
        System.arraycopy(tail, 0, joined, data.length, tail.length);
        data = joined;
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
