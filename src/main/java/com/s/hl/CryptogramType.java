package com.s.hl;

/** Application cryptogram types, coded in bits 8-7 of the cryptogram information data. */
public enum CryptogramType {
    AAC((byte) 0x00), TC((byte) 0x40), ARQC((byte) 0x80);

    private final byte code;

    CryptogramType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
