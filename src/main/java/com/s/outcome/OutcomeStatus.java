package com.s.outcome;

/** Status of the outcome (byte 1 of the outcome parameter set, bits 8-5). */
public enum OutcomeStatus {
    APPROVED(0x10),
    DECLINED(0x20),
    ONLINE_REQUEST(0x30),
    END_APPLICATION(0x40),
    SELECT_NEXT(0x50),
    TRY_ANOTHER_INTERFACE(0x60),
    TRY_AGAIN(0x70),
    NA(0xF0);

    public final byte code;

    OutcomeStatus(int code) {
        this.code = (byte) code;
    }
}
