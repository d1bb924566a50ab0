/*
 * Reads the first and second bits of ByteInfo entry 1 once, at construction, into final fields.
 * CdCvmDataProvider uses secondSet as ccvPerformed and firstSet as ccvPerformedAndFailed.
 */
package com.s.cvm;

import com.s.bytedata.ByteData;
import com.s.byteinfo.ByteInfo;

import org.jetbrains.annotations.Nullable;

public final class CcvResults extends ByteData {
    public final boolean secondSet;
    public final boolean firstSet;
    private final int index;

    public CcvResults(@Nullable final byte[] array) {
        super(array, 8);
        this.index = 1;
        this.secondSet = ((ByteInfo) this.getByteInfoList().get(this.index)).isSet(ByteInfo.Bit.SECOND);
        this.firstSet = ((ByteInfo) this.getByteInfoList().get(this.index)).isSet(ByteInfo.Bit.FIRST);
    }
}
