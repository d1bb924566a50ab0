package com.s.emv;

import com.s.tags.ApplicationInterchangeProfile;

/** Application Interchange Profile (82) with the CDA bit the GENERATE AC step reads. */
public class InterchangeProfile extends ApplicationInterchangeProfile {

    public InterchangeProfile(byte[] value) {
        super(value);
    }

    /** Byte 1 bit 1: CDA is supported. */
    public boolean supportsCda() {
        return bit(0, 1);
    }
}
