/*
 * Reads single bits from two ByteInfo entries of a ByteData: entry 0 serves as primaryInfo and
 * entry 1 as secondaryInfo. The entries are looked up once, but each bit is checked again on every
 * call.
 */
package com.s.cvm;

import com.s.bytedata.ByteData;
import com.s.byteinfo.ByteInfo;

import org.jetbrains.annotations.Nullable;

public final class CardQualifiers extends ByteData {
    public final ByteInfo primaryInfo;
    public final ByteInfo secondaryInfo;
    private final int index;
    /**
     * Never assigned, so it still holds Java's default 0 when the constructor uses it to pick
     * primaryInfo.
     */
    private int primaryIndex;

    public CardQualifiers(@Nullable final byte[] array) {
        super(array, 2);
        this.index = 1;
        this.primaryInfo = (ByteInfo) this.getByteInfoList().get(this.primaryIndex);
        this.secondaryInfo = (ByteInfo) this.getByteInfoList().get(this.index);
    }

    public final boolean isSixthSet() {
        return this.primaryInfo.isSet(ByteInfo.Bit.SIXTH);
    }

    public final boolean isEighthSet() {
        return this.primaryInfo.isSet(ByteInfo.Bit.EIGHTH);
    }

    /**
     * Checks the same bit position as isEighthSet, but in entry 1.
     */
    public final boolean isEighthSetSecondary() {
        return this.secondaryInfo.isSet(ByteInfo.Bit.EIGHTH);
    }

    /**
     * CdCvmDataProvider reads this bit as cvmFallbackToSignatureAllowed.
     */
    public final boolean isSecondSet() {
        return this.secondaryInfo.isSet(ByteInfo.Bit.SECOND);
    }

    public final boolean isSeventhSet() {
        return this.primaryInfo.isSet(ByteInfo.Bit.SEVENTH);
    }

    /** The card asks for online PIN (CTQ byte 1, bit 8): the CVM steps' PIN selection. */
    public final boolean isPinSelected() {
        return isEighthSet();
    }

    /** The card asks for a signature (CTQ byte 1, bit 7): the CVM steps' signature selection. */
    public final boolean isSignatureSelected() {
        return isSeventhSet();
    }

    /**
     * CdCvmDataProvider reads this bit as cvmFallbackToNoCvmAllowed.
     */
    public final boolean isFirstSet() {
        return this.secondaryInfo.isSet(ByteInfo.Bit.FIRST);
    }
}
