package com.sdk.status;

/** Transaction Status Information (tag 9B): two bytes of flags, all clear at first. */
public final class TransactionStatusInformation {

    private final byte[] bytes = new byte[2];

    /** Sets bit (1..8, 8 = most significant) of byte (1..2), EMV numbering. */
    public void set(int byteNumber, int bit) {
        bytes[byteNumber - 1] |= (byte) (1 << (bit - 1));
    }

    public String toHexString() {
        return String.format("%02X%02X", bytes[0] & 0xFF, bytes[1] & 0xFF);
    }
}
