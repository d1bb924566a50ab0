package com.s.errors;

/**
 * Level 1 (contactless communication) error of an error indication (EMV Book A).
 */
public enum L1Error {
    OK(0x00),
    TIMEOUT_ERROR(0x01),
    TRANSMISSION_ERROR(0x02),
    PROTOCOL_ERROR(0x03);

    private final byte code;

    L1Error(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }

    /** The error of a code; OK for one not listed. */
    public static L1Error fromCode(byte code) {
        for (L1Error error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return OK;
    }

    public String describe() {
        return "L1 " + name();
    }
}
