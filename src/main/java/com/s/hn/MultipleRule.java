/*
 * Rejects a field whose data length is not an exact multiple of the configured value.
 */
package com.s.hn;

import com.sdk.emv.DataField;

public class MultipleRule implements Rule {
    private final int multiple;

    public MultipleRule(int multiple) {
        this.multiple = multiple;
    }

    @Override
    public void validate(DataField field) {
        var  fieldData = field.getData();
        int length = fieldData.length();

        // Length 0 passes, since 0 % n is 0; a multiple of 0 makes % throw ArithmeticException.
        if (length % multiple != 0) {
            throw new IllegalArgumentException("Data configured for"
                    + " " + field.getName()+ " is incorrect. Data should"
                    + " strictly be in multiple of "+multiple);
        }
    }
}
