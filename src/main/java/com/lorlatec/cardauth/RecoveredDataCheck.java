/*
 * Tests a ByteFields candidate against three one-byte arrays: its first segment must equal the
 * byte 'j', its twelfth segment the byte -68, and its second segment the byte given to the
 * constructor, so each segment must be exactly one byte long to match.
 */
package com.lorlatec.cardauth;

import com.s.ck.ByteFields;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class RecoveredDataCheck {
    private final byte[] firstByte;
    private final byte[] secondByte;
    private final byte[] thirdByte;

    public final boolean matches(@NotNull ByteFields candidate) {
        return java.util.Arrays.equals(candidate.getFirstSegment(), this.secondByte)
                && java.util.Arrays.equals(candidate.getTwelfthSegment(), this.thirdByte)
                && java.util.Arrays.equals(candidate.getSecondSegment(), this.firstByte);
    }

    public RecoveredDataCheck(byte firstByte) {
        this.firstByte = new byte[]{firstByte};
        this.secondByte = new byte[]{(byte) 'j'};
        this.thirdByte = new byte[]{(byte) -68};
    }
}
