/*
 * Accepts a byte array only when its length is a whole number of blocks past the minimum, with 0
 * to 24 blocks, so valid lengths run 8, 18, 28 up to 248.
 */
package com.s.validators;

import com.s.validation.Validator;

import kotlin.ranges.IntRange;

public final class BlockLengthValidator implements Validator<byte[]> {

    private final int minLength = 8;

    private final int blockSize = 10;

    private final IntRange validBlockCounts;

    public BlockLengthValidator() {
        this.validBlockCounts = new IntRange(0, 24);
    }

    // Длина: минимальная часть плюс целое число блоков в допустимом диапазоне
    @Override
    public final boolean validate(final Object value) {
        byte[] value2 = (byte[]) value;
        // Length 28 passes with 20 extra bytes making 2 blocks; length 27 fails the remainder
        // check.
        return  (value2.length >= minLength)
                && (value2.length - minLength) % blockSize == 0
                && validBlockCounts.contains(
                        (value2.length - minLength) / blockSize);
    }

}
