package com.s.tags;

import com.s.data.DataBlock;

/** Mag-stripe CVM Capability - No CVM Required (DF812C). */
public class NfcCvmRequest extends CvmRequest {
    public NfcCvmRequest(DataBlock dataBlock) {
        super(0xDF812C, dataBlock);
    }
}
