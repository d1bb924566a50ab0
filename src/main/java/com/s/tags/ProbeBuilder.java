package com.s.tags;

/** Application PAN (5A): the card number as compressed numeric digits, padded with F when odd. */
public class ProbeBuilder extends Tag {

    public ProbeBuilder(byte[] value) {
        super(0x5A, value);
    }

    /** The PAN digits as the card holds them (BCD bytes). */
    public byte[] digits() {
        return getValue().getBytes();
    }
}
