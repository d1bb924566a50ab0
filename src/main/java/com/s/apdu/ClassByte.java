package com.s.apdu;

/** Class bytes: 00 for inter-industry commands (SELECT, READ RECORD), 80 for EMV proprietary ones. */
public enum ClassByte {
    CLA_00(0x00),
    CLA_80(0x80);

    public final int value;

    ClassByte(int value) {
        this.value = value;
    }
}
