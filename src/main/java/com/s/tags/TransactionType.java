package com.s.tags;

/** Transaction Type (9C), coded as the first two digits of the ISO 8583 processing code. */
public class TransactionType extends Tag {

    public TransactionType(byte[] value) {
        super(0x9C, value);
    }

    private int code() {
        return dataBlock.size() == 0 ? -1 : dataBlock.byteAt(0) & 0xFF;
    }

    /** 01: cash withdrawal. */
    public boolean isCash() {
        return code() == 0x01;
    }

    /** 17: cash advance. */
    public boolean isCashAdvance() {
        return code() == 0x17;
    }
}
