package com.s.fl;

import com.s.assessment.Assessment;

/** The certificate's application PAN is the card's PAN (both as stored, F-padded). */
public final class ArrayEqualsAssessment implements Assessment<Boolean> {
    private final byte[] first;
    private final byte[] second;

    public ArrayEqualsAssessment(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Boolean performAssessment() {
        return java.util.Arrays.equals(first, second);
    }
}
