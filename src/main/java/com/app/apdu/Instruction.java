package com.app.apdu;

import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader;

/**
 * The card commands of com.app.commands, by class and instruction byte. The two GET PROCESSING
 * OPTIONS variants are told apart by P1/P2 (the caller's P1, then 02); no file shows bytes of
 * their own, so they send the GET PROCESSING OPTIONS class and instruction.
 */
public enum Instruction {
    SELECT(0x00, 0xA4),
    READ_RECORD(0x00, 0xB2),
    GET_DATA(0x80, 0xCA),
    PUT_DATA(0x80, 0xDA),
    GET_PROCESSING_OPTIONS(0x80, 0xA8),
    DATA_GET_PROCESSING_OPTIONS(0x80, 0xA8),
    RESUME_GET_PROCESSING_OPTIONS(0x80, 0xA8);

    private final int cla;
    private final int ins;

    Instruction(int cla, int ins) {
        this.cla = cla;
        this.ins = ins;
    }

    public RequestHeader header(int p1, int p2) {
        return new RequestHeader(cla, ins, p1, p2);
    }

    public static RequestHeader headerFor(Instruction instruction, int p1, int p2) {
        return instruction.header(p1, p2);
    }
}
