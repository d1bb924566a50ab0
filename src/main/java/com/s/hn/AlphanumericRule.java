/*
 * Same check as the alphabetic rule but allows letters or digits: the length comes from the
 * format, and characters are tested only when the data is not masked.
 */
package com.s.hn;

import com.sdk.emv.DataField;

public class AlphanumericRule extends FormatRule {

    public AlphanumericRule(String format) {
        super(format);
    }

    @Override
    public void validate(DataField field) {
        var  fieldData = field.getData();
        String data = fieldData.text();
        // Kind 0 makes CharClassPredicate use Character.isLetterOrDigit.
        boolean valid = data.chars().allMatch(new CharClassPredicate( 0));

        if (!(lengthChecker.check(data.length()) && (fieldData.isMasked() || valid))) {
            throw new IllegalArgumentException(
                    "Data configured for " + field.getName() + " is incorrect. Data should strictly contain only alphanumeric characters"
            );
        }
    }
}
