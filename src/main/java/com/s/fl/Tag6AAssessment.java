package com.s.fl;

import com.s.assessment.Assessment;

/** Recovered data header: 6A. */
public final class Tag6AAssessment implements Assessment<Boolean> {
    private final byte header;

    public Tag6AAssessment(byte header) {
        this.header = header;
    }

    @Override
    public Boolean performAssessment() {
        return header == (byte) 0x6A;
    }
}
