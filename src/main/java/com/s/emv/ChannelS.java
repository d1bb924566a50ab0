package com.s.emv;

import com.s.data.DataBlock;

/** CVM Capability - No CVM Required (DF8119). */
public class ChannelS extends BaseFlagTransaction {
    public ChannelS(DataBlock dataBlock) {
        super(0xDF8119, dataBlock);
    }
}
