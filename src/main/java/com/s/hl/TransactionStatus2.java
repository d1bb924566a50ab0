package com.s.hl;

/** Level 3 (terminal) errors of the error indication (byte 3). */
public enum TransactionStatus2 {
    OK(0x00),
    TIME_OUT(0x01),
    STOP(0x02),
    AMOUNT_NOT_PRESENT(0x03);

    private final byte code;

    TransactionStatus2(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }

    public static TransactionStatus2 fromCode(byte code) {
        for (TransactionStatus2 status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return OK;
    }
}
