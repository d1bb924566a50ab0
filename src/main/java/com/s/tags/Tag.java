package com.s.tags;

import com.s.data.DataBlock;
import com.s.emv.GenericProbe;
import com.s.emv.ProbeIdLookup;

/** A data object of the kernel's data stores: its tag and value; typed tags read their bits. */
public class Tag extends GenericProbe {

    public Tag(int tag, byte[] value) {
        super(ProbeIdLookup.lookup(tag), DataBlock.fromBytes(value));
    }

    /** Bit 1..8 (8 = most significant) of value byte {@code index} (0-based). */
    protected boolean bit(int index, int bit) {
        return dataBlock.size() > index && dataBlock.getBit(index, bit);
    }

    protected void setBit(int index, int bit) {
        dataBlock.setBit(index, bit, true);
    }
}
