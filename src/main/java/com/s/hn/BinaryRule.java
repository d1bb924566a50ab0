/*
 * Checks only the data's length, from fieldData.length() rather than the text, against the
 * format's checker; the contents are not inspected.
 */
package com.s.hn;

import com.sdk.emv.DataField;

public class BinaryRule extends FormatRule {
    public BinaryRule(String format) {
        super(format);
    }

    @Override
    public void validate(DataField field) {
        var  fieldData = field.getData();
        int length = fieldData.length();
        if (!lengthChecker.check(length)) {
            // The message states min and max as a range even for the colon form, where only those
            // two lengths pass.
            throw new IllegalArgumentException(new StringBuilder(156)
                    .append("Data configured for ")
                    .append(field.getName())
                    .append(" is incorrect. Expected length of the data must be between ")
                    .append(min)
                    .append(" and ")
                    .append(max)
                    .append(" but received Length = ")
                    .append(field.getData().length())
                    .toString()
            );
        }
    }
}
