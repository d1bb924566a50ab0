package com.s.records;

/** A record read from the card; {@link #value()} is its first byte (the record template tag). */
public final class ReadRecord {

    private final byte[] data;

    public ReadRecord(byte[] data) {
        this.data = data.clone();
    }

    public byte value() {
        return data[0];
    }

    public byte[] getData() {
        return data.clone();
    }
}
