/*
 * Requires non-empty text whose length passes the format's length checker, then requires each raw
 * byte to be at most 127; masking is not considered here.
 */
package com.s.hn;

import com.sdk.emv.DataField;

public class AlphanumericSpecialRule extends FormatRule {
    public AlphanumericSpecialRule(String format) {
        super(format);
    }

    @Override
    public void validate(DataField field) {
        var  fieldData = field.getData();
        var  data = fieldData.text();
        // Empty text is rejected before the length check, even when the format's minimum is 0.
        if (data.isEmpty()) {
            throw new IllegalArgumentException("Data configured for " + field.getName() + " is incorrect. Data should not be empty.");
        }

        if (!lengthChecker.check(data.length())) {
            throw new IllegalArgumentException(
                    "Data configured for " + field.getName() + " is incorrect. " +
                            "Data should strictly contain only alphanumeric and special characters"
            );
        }
        for (int i = 0; i < fieldData.length(); i++) {
            // Masking with 0xFF reads the byte as unsigned, so bytes 0x80 and above read as
            // 128..255 and fail.
            int ch = fieldData.byteAt(i) & 0xFF;
            if (ch > 127) {
                throw new IllegalArgumentException(
                        "Data configured for " + field.getName() + " is incorrect. " +
                                "Data should strictly contain only alphanumeric and special characters"
                );
            }
        }
    }
}
