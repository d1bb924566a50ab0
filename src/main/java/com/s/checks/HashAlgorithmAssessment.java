package com.s.checks;

import com.s.assessment.Assessment;

/** Hash algorithm indicator 01: SHA-1. */
public final class HashAlgorithmAssessment implements Assessment<Boolean> {
    private final byte indicator;

    public HashAlgorithmAssessment(byte indicator) {
        this.indicator = indicator;
    }

    @Override
    public Boolean performAssessment() {
        return indicator == (byte) 0x01;
    }
}
