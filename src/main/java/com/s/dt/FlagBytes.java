package com.s.dt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A field of a fixed number of flag bytes. Missing data reads as zero bytes; bytes past the length
 * are ignored.
 */
public abstract class FlagBytes {

    protected final byte[] data;
    private final List<com.s.dm.ByteFlags> byteInfoList;

    protected FlagBytes(byte[] data, int length) {
        this.data = new byte[length];
        if (data != null) {
            System.arraycopy(data, 0, this.data, 0, Math.min(length, data.length));
        }
        List<com.s.dm.ByteFlags> list = new ArrayList<>(length);
        for (byte b : this.data) {
            list.add(new com.s.dm.ByteFlags(b));
        }
        this.byteInfoList = Collections.unmodifiableList(list);
    }

    /** One entry per byte of the field. */
    public List<com.s.dm.ByteFlags> getByteInfoList() {
        return byteInfoList;
    }

    /** No flag is set: the field was absent or all zero. */
    public boolean isEmpty() {
        for (byte b : data) {
            if (b != 0) return false;
        }
        return true;
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
