package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F70.
 */
public class ProbeAlphaA extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     * @param parent    Parent.
     */
    public ProbeAlphaA(DataBlock dataBlock, BaseProbe parent) {
        // A null block is replaced by a fresh 192-byte block, so dataBlock is never null
        // afterwards.
        super(ProbeIdLookup.lookup(0x9F70), (dataBlock == null) ? DataBlock.allocate(192) : dataBlock, parent);
    }
}
