package com.s.emv;

import com.s.data.DataBlock;
import com.s.tags.CvmRequest;

/** Mag-stripe CVM Capability - CVM Required (DF811E). */
public class VarBindRequest extends CvmRequest {
    public VarBindRequest(DataBlock dataBlock) {
        super(0xDF811E, dataBlock);
    }
}
