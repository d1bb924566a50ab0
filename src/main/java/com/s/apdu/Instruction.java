package com.s.apdu;

/** Instruction bytes of the contactless kernel's card commands (EMV Book 3, Book C-2). */
public enum Instruction {
    SELECT(0xA4),
    READ_RECORD(0xB2),
    GPO(0xA8),
    GENERATE_AC(0xAE),
    EXCHANGE_RELAY_RESISTANCE(0xEA);

    public final int code;

    Instruction(int code) {
        this.code = code;
    }
}
