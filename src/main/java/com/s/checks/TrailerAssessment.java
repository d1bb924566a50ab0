package com.s.checks;

import com.s.assessment.Assessment;

/** Recovered data trailer: BC. */
public final class TrailerAssessment implements Assessment<Boolean> {
    private final byte trailer;

    public TrailerAssessment(byte trailer) {
        this.trailer = trailer;
    }

    @Override
    public Boolean performAssessment() {
        return trailer == (byte) 0xBC;
    }
}
