package com.s.checks;

import com.s.assessment.Assessment;

/** The certificate has not expired. */
public final class LengthValueAssessment implements Assessment<Boolean> {
    private final byte[] date;

    public LengthValueAssessment(byte[] date) {
        this.date = date;
    }

    @Override
    public Boolean performAssessment() {
        // Valid through the last day of its month; years 00-49 are 20xx, 50-99 19xx (EMV Book 2).
        int month = ((date[0] >> 4) & 0x0F) * 10 + (date[0] & 0x0F);
        int yy = ((date[1] >> 4) & 0x0F) * 10 + (date[1] & 0x0F);
        java.time.YearMonth expiry = java.time.YearMonth.of(yy < 50 ? 2000 + yy : 1900 + yy, month);
        return !java.time.YearMonth.now().isAfter(expiry);
    }
}
