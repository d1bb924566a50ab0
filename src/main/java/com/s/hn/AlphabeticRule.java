/*
 * Checks a field's text: its length must pass the format's length checker and, unless the data is
 * masked, every character must be alphabetic.
 */
package com.s.hn;

import com.sdk.emv.DataField;

/** Validates alphabetic data against a length/range rule. */
public class AlphabeticRule extends FormatRule {

    public AlphabeticRule(String format) {
        super(format);
    }

    @Override
    public void validate(DataField field) {
        var  fieldData = field.getData();
        String data = fieldData.text();
        boolean valid = data.chars().allMatch(new CharClassPredicate( 1));

        // Masked data skips the character test but never the length test; an empty text passes the
        // character test.
        if (!(lengthChecker.check(data.length()) && (fieldData.isMasked() || valid))) {
            throw new IllegalArgumentException(
                    "Data configured for " + field.getName() + " is incorrect. Data should strictly contain only alphabetic characters"
            );
        }
    }
}
