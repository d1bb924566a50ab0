package com.s.tags;

import com.s.data.DataBlock;
import com.s.emv.BaseFlagTransaction;

/** CVM Capability - CVM Required (DF8118). */
public class CvmFlagRequest extends BaseFlagTransaction {
    public CvmFlagRequest(DataBlock dataBlock) {
        super(0xDF8118, dataBlock);
    }
}
