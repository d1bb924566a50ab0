package com.s.field;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A field of a fixed number of flag bytes. Missing data reads as zero bytes; bytes past the length
 * are ignored.
 */
public abstract class ByteInfoField {

    protected final byte[] data;
    private final List<com.s.model.ByteInfo> byteInfoList;

    protected ByteInfoField(byte[] data, int length) {
        this.data = new byte[length];
        if (data != null) {
            System.arraycopy(data, 0, this.data, 0, Math.min(length, data.length));
        }
        List<com.s.model.ByteInfo> list = new ArrayList<>(length);
        for (byte b : this.data) {
            list.add(new com.s.model.ByteInfo(b));
        }
        this.byteInfoList = Collections.unmodifiableList(list);
    }

    /** One entry per byte of the field. */
    public List<com.s.model.ByteInfo> getByteInfoList() {
        return byteInfoList;
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
