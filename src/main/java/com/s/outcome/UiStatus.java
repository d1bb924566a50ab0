package com.s.outcome;

/** Status of the user interface request data (EMV Book A, 9.4). */
public enum UiStatus {
    NOT_READY(0x00),
    READY_TO_READ(0x02),
    CARD_READ_SUCCESSFULLY(0x04),
    ERROR(0x05);

    public final byte code;

    UiStatus(int code) {
        this.code = (byte) code;
    }
}
