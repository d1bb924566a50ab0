package com.s.checks;

import com.s.assessment.Assessment;

/** The hash of the assembled certificate data is the hash result the certificate carries. */
public final class HashAssessment implements Assessment<Boolean> {
    private final byte[] data;
    private final byte[] expected;
    private final com.s.compliance.ComplianceChecker compliance;

    public HashAssessment(byte[] data, byte[] expected, com.s.compliance.ComplianceChecker compliance) {
        this.data = data;
        this.expected = expected;
        this.compliance = compliance;
    }

    @Override
    public Boolean performAssessment() {
        return java.util.Arrays.equals(compliance.hash(data), expected);
    }
}
