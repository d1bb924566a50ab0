/*
 * Decodes one byte into four single-bit flags through the ByteInfoField base class, then derives
 * combination booleans from them in the constructor. Only eighthOnly, seventhOnly and
 * noSeventhOrEighth are public; the other fields stay private.
 */
package com.s.card;

import com.s.field.ByteInfoField;
import com.s.model.ByteInfo;

import org.jetbrains.annotations.Nullable;

// Flags taken from bits five to eight of the first byte.
public final class CapabilityFlags extends ByteInfoField {
    /**
     * This initializer runs after the super call and before the constructor body, so rawInfo is
     * set before the has checks below; the cast expects the first list element to be a ByteInfo.
     */
    private final ByteInfo rawInfo = (ByteInfo) getByteInfoList().get(0);
    private final boolean fifthFlag;
    private final boolean sixthFlag;
    private final boolean seventhFlag;
    private final boolean eighthFlag;
    private final boolean bothFlagsSet;
    public final boolean eighthOnly;
    public final boolean seventhOnly;
    public final boolean noSeventhOrEighth;
    private final boolean noFifthOrSixth;

    public CapabilityFlags(@Nullable byte[] byteInfo) {
        super(byteInfo, 1);
        fifthFlag = rawInfo.has(ByteInfo.Bit.FIFTH);
        sixthFlag = rawInfo.has(ByteInfo.Bit.SIXTH);
        seventhFlag = rawInfo.has(ByteInfo.Bit.SEVENTH);
        eighthFlag = rawInfo.has(ByteInfo.Bit.EIGHTH);
        // The seventh and eighth bits give four mutually exclusive cases, so exactly one of
        // bothFlagsSet, eighthOnly, seventhOnly and noSeventhOrEighth is true; for example,
        // seventh set and eighth clear makes only seventhOnly true.
        bothFlagsSet = seventhFlag && eighthFlag;
        eighthOnly = !seventhFlag && eighthFlag;
        seventhOnly = seventhFlag && !eighthFlag;
        noSeventhOrEighth = !seventhFlag && !eighthFlag;
        noFifthOrSixth = !fifthFlag && !sixthFlag;
    }
}
