package com.s.checks;

import com.s.assessment.Assessment;

/** The issuer identifier in the certificate matches the PAN. */
public final class IssuerBodyAssessment implements Assessment<Boolean> {
    private final byte[] issuerIdentifier;
    private final byte[] pan;

    public IssuerBodyAssessment(byte[] issuerIdentifier, byte[] pan) {
        this.issuerIdentifier = issuerIdentifier;
        this.pan = pan;
    }

    @Override
    public Boolean performAssessment() {
        // Issuer identifier: the leftmost 3-8 PAN digits, padded with F.
        String id = com.app.bytes.HexCodec.encode(issuerIdentifier).replaceAll("F+$", "");
        return id.length() >= 3 && pan != null && com.app.bytes.HexCodec.encode(pan).startsWith(id);
    }
}
