package com.s.ds;

/** A BER length field as TlvParser reads it: the value's length and the count of length octets. */
public final class LengthInfo {

    private final int dataLength;
    private final int lengthValue;

    public LengthInfo(int dataLength, int lengthValue) {
        this.dataLength = dataLength;
        this.lengthValue = lengthValue;
    }

    public LengthInfo(int dataLength, int lengthValue, int defaults, Object marker) {
        this((defaults & 1) != 0 ? 0 : dataLength, (defaults & 2) != 0 ? 0 : lengthValue);
    }

    /** Length of the value in bytes. */
    public int getDataLength() {
        return dataLength;
    }

    /** Number of octets the length field takes. */
    public int getLengthValue() {
        return lengthValue;
    }
}
