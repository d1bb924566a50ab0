/*
 * Validation contract; the rules shown report a bad field by throwing IllegalArgumentException.
 */
package com.s.hn;

import com.sdk.emv.DataField;

public interface Rule {
    void validate(DataField field);
}
