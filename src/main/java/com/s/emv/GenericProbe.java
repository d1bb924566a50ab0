package com.s.emv;

import com.s.bytes.ByteValue;
import com.s.data.DataBlock;

/** A probe over its data block without further interpretation; typed probes extend it. */
public class GenericProbe extends BaseProbe implements ProbeRFIntermediatorWithContext {

    public GenericProbe(ProbeInfo info, DataBlock dataBlock) {
        super(info, dataBlock);
    }

    public GenericProbe(ProbeInfo info, DataBlock dataBlock, BaseProbe parent) {
        super(info, dataBlock, parent);
    }

    /** A copy of the value bytes. */
    @Override
    public ByteValue getValue() {
        return ByteValue.of(dataBlock.getBytes());
    }

    @Override
    public int getTag() {
        return getId();
    }
}
