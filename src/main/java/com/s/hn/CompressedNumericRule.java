/*
 * Validates the field's digits() string after removing every uppercase F: the rest must be all
 * digits and its length must pass the format's checker.
 */
package com.s.hn;

import com.sdk.emv.DataField;

/** Validates compressed numeric data against a length/range rule. */
public class CompressedNumericRule extends FormatRule {

    public CompressedNumericRule(String format) {
        super(format);
    }

    @Override
    public void validate(DataField field) {
        String data = field.getData().digits();
        // "1234FF" is counted as "1234" with length 4; a lowercase f is not removed and fails the
        // digit test.
        data = data.replaceAll("F" , "");
        var  valid = data.chars().allMatch(new CharClassPredicate( 2));
        var  validLength = lengthChecker.check(data.length());

        if (!(valid && validLength)) {
            throw new IllegalArgumentException(
                    "Data configured for " + field.getName() + " is incorrect. Data should strictly contain only compressed numeric characters"
            );
        }
    }
}
