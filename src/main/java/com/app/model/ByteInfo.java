package com.app.model;

import java.util.Arrays;

/** The bits of one byte, as the JSON adapter writes them (b1 first). */
public final class ByteInfo {
    private final boolean[] bits;

    public ByteInfo(boolean[] bits) {
        this.bits = bits.clone();
    }

    public boolean isSet(int index) {
        return index < bits.length && bits[index];
    }

    @Override
    public String toString() {
        return "ByteInfo(bits=" + Arrays.toString(bits) + ")";
    }
}
