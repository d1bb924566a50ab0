/*
 * Holds a byte array with an offset and a length; handling describes the array, then turns offset
 * and length into ByteValues with fromInt and describes them.
 */
package com.s.message;

/**
 * Carries a byte block together with an offset and a length.
 */
public final class DataRangeMessage extends TracedNotifiable {

    public final byte[] data;
    public final int offset;
    public final int length;

    public DataRangeMessage(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void handle() {
        com.s.bytes.ByteValue.of(data).describe();
        com.s.bytes.ByteValue.fromInt(offset).describe();
        com.s.bytes.ByteValue.fromInt(length).describe();
    }
}
