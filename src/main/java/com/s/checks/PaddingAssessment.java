package com.s.checks;

import com.s.assessment.Assessment;

/** Public key algorithm indicator 01: RSA. */
public final class PaddingAssessment implements Assessment<Boolean> {
    private final byte indicator;

    public PaddingAssessment(byte indicator) {
        this.indicator = indicator;
    }

    @Override
    public Boolean performAssessment() {
        return indicator == (byte) 0x01;
    }
}
