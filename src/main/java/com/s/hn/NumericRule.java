/*
 * Validates the field's digits() string: all characters must be digits and the length must pass
 * the format's checker, with one leading zero trimmed for fixed odd lengths.
 */
package com.s.hn;

import com.sdk.emv.DataField;

/** Validates numeric data against a length/range rule. */
public class NumericRule extends FormatRule {

    public NumericRule(String format) {
        super(format);
    }

    @Override
    public void validate(DataField field) {
        String data = field.getData().digits();
        // For a fixed odd length such as n3, the digits "0123" lose one leading '0' and become
        // "123", which has length 3.
        if (max % 2 != 0 && min == max && data.charAt(0) == '0') {
            data =  data.substring(1);
        }

        boolean valid = data != null && data.chars().allMatch(new CharClassPredicate( 2));
        boolean validLength = data != null && lengthChecker.check(data.length());

        if (!(valid && validLength)) {
            throw new IllegalArgumentException(
                    "Data configured for " + field.getName() + " is incorrect. Data should strictly contain only numeric characters"
            );
        }
    }
}
