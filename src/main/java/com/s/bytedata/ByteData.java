package com.s.bytedata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A field of a fixed number of flag bytes. Missing data reads as zero bytes; bytes past the length
 * are ignored.
 */
public abstract class ByteData {

    protected final byte[] data;
    private final List<com.s.byteinfo.ByteInfo> byteInfoList;

    protected ByteData(byte[] data, int length) {
        this.data = new byte[length];
        if (data != null) {
            System.arraycopy(data, 0, this.data, 0, Math.min(length, data.length));
        }
        List<com.s.byteinfo.ByteInfo> list = new ArrayList<>(length);
        for (byte b : this.data) {
            list.add(new com.s.byteinfo.ByteInfo(b));
        }
        this.byteInfoList = Collections.unmodifiableList(list);
    }

    /** One entry per byte of the field. */
    public List<com.s.byteinfo.ByteInfo> getByteInfoList() {
        return byteInfoList;
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
