package com.s.fl;

import com.s.assessment.Assessment;

/** Certificate format 04: an ICC public key certificate. */
public final class Byte4Assessment implements Assessment<Boolean> {
    private final byte format;

    public Byte4Assessment(byte format) {
        this.format = format;
    }

    @Override
    public Boolean performAssessment() {
        return format == (byte) 0x04;
    }
}
