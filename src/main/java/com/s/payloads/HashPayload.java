package com.s.payloads;

/** The data to hash and the part of it (offset, length) the hash covers. */
public final class HashPayload {

    public final byte[] data;
    public final int offset;
    public final int length;

    public HashPayload(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
