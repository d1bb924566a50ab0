/*
 * Validator that casts its content to byte[] and accepts it only when ApduStatus.SUCCESS matches
 * those bytes.
 */
package com.s.validation;

import com.s.s.ApduStatus;
import com.s.core.Validator;

public final class SuccessStatusCheck implements Validator<byte[]> {

    @Override
    public final boolean isValid(Object content) {
        byte[] bytes = (byte[]) content;
        return ApduStatus.SUCCESS.matches(bytes);
    }
}
