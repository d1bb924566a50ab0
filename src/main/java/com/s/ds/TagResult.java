package com.s.ds;

/** What TlvParser.findTag finds: the tag's value and its length field (both null when absent). */
public final class TagResult {

    private final byte[] data;
    private final LengthInfo length;

    public TagResult(byte[] data, LengthInfo length) {
        this.data = data;
        this.length = length;
    }

    public TagResult(byte[] data, LengthInfo length, int defaults, Object marker) {
        this((defaults & 1) != 0 ? null : data, (defaults & 2) != 0 ? null : length);
    }

    public byte[] getData() {
        return data;
    }

    public LengthInfo getLength() {
        return length;
    }
}
