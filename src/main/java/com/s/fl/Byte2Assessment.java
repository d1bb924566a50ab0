package com.s.fl;

import com.s.assessment.Assessment;

/** Certificate format 02: an issuer public key certificate. */
public final class Byte2Assessment implements Assessment<Boolean> {
    private final byte format;

    public Byte2Assessment(byte format) {
        this.format = format;
    }

    @Override
    public Boolean performAssessment() {
        return format == (byte) 0x02;
    }
}
