package com.s.outcome;

/** Level 2 (kernel) errors of the error indication, EMV Book C-2 codes. */
public enum L2Error {
    OK(0x00),
    CARD_DATA_MISSING(0x01),
    CAM_FAILED(0x02),
    STATUS_BYTES(0x03),
    PARSING_ERROR(0x04),
    MAX_LIMIT_EXCEEDED(0x05),
    CARD_DATA_ERROR(0x06),
    MAGSTRIPE_NOT_SUPPORTED(0x07),
    NO_PPSE(0x08),
    PPSE_FAULT(0x09),
    EMPTY_CANDIDATE_LIST(0x0A),
    TERMINAL_DATA_ERROR(0x0F);

    public final byte code;

    L2Error(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }

    /** The error of a code; OK for one not listed. */
    public static L2Error fromCode(byte code) {
        for (L2Error error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return OK;
    }
}
