/*
 * Decodes a two-byte flag field into named booleans: the bytes go to FlagBytes with a length of 2,
 * then the constructor reads bits of the first byte into eight fields and the top two bits of the
 * second byte into two more. A null Tlv, or a Tlv with null content, reaches FlagBytes as null
 * data. UsageContextFactory builds it from the application usage control tag, and
 * UsageControlCheck reads it.
 */
package com.s.cs;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.dm.ByteFlags;
import com.s.dt.FlagBytes;

import org.jetbrains.annotations.Nullable;

public final class ApplicationFlags extends FlagBytes {

    public final boolean sixthFlag;
    public final boolean fifthFlag;
    public final boolean fourthFlag;
    public final boolean thirdFlag;
    public final boolean seventhFlag;
    public final boolean flagAtIndexOne;
    public final boolean terminalFlag;

    //region Constructors
    private ApplicationFlags(@Nullable byte[] data) {
        super(data, 2);
        // offset is never assigned, so it stays 0 and each of these eight reads uses the first
        // byte, taking its bits from EIGHTH down to FIRST.
        stripeFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.EIGHTH);
        secondFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.SEVENTH);
        sixthFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.SIXTH);
        fifthFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.FIFTH);
        fourthFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.FOURTH);
        thirdFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.THIRD);
        eighthFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.SECOND);
        seventhFlag = ((ByteFlags) getByteInfoList().get(offset)).hasFlag(ByteFlags.Bit.FIRST);
        // flagsIndex is set by its initializer before this body runs, so these two reads use the
        // second byte.
        flagAtIndexOne = ((ByteFlags) getByteInfoList().get(flagsIndex)).hasFlag(ByteFlags.Bit.EIGHTH);
        terminalFlag = ((ByteFlags) getByteInfoList().get(flagsIndex)).hasFlag(ByteFlags.Bit.SEVENTH);
    }

    public ApplicationFlags(@Nullable Tlv tlv) {
        this(tlv != null ? tlv.getContent() : null);
    }
    //endregion

    private int offset;

    private final int flagsIndex = 1;

    /**
     * Set from bit SECOND of the first byte.
     */
    private final boolean eighthFlag;

    private final boolean stripeFlag;

    /**
     * Set from bit SEVENTH of the first byte.
     */
    private final boolean secondFlag;
}
