package com.s.checks;

import com.s.assessment.Assessment;

/** Certificate expiration date MMYY: BCD with a month 01-12. */
public final class LengthFormatAssessment implements Assessment<Boolean> {
    private final byte[] date;

    public LengthFormatAssessment(byte[] date) {
        this.date = date;
    }

    @Override
    public Boolean performAssessment() {
        if (date == null || date.length != 2) {
            return false;
        }
        for (byte b : date) {
            if ((b & 0x0F) > 9 || ((b >> 4) & 0x0F) > 9) {
                return false;
            }
        }
        int month = ((date[0] >> 4) & 0x0F) * 10 + (date[0] & 0x0F);
        return month >= 1 && month <= 12;
    }
}
