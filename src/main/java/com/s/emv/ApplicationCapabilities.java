package com.s.emv;

import com.s.tags.Tag;

/** Application Capabilities Information (9F5D) of the card. */
public class ApplicationCapabilities extends Tag {

    public ApplicationCapabilities(byte[] value) {
        super(0x9F5D, value);
    }

    /** Byte 2 bit 1: CDA supported over TC, ARQC and AAC. */
    public boolean isEnabled() {
        return bit(1, 1);
    }
}
