package com.s.outcome;

/** Where entry point restarts (byte 2 of the outcome parameter set, bits 8-5). */
public enum StartPoint {
    A(0x00),
    B(0x10),
    C(0x20),
    D(0x30),
    NA(0xF0);

    public final byte code;

    StartPoint(int code) {
        this.code = (byte) code;
    }
}
