package com.s.tags;

/** Application Interchange Profile (82): the functions the card supports. */
public class ApplicationInterchangeProfile extends Tag {

    public ApplicationInterchangeProfile(byte[] value) {
        super(0x82, value);
    }

    /** Byte 2 bit 8: EMV mode is supported (contactless). */
    public boolean emvModeSupported() {
        return bit(1, 8);
    }
}
