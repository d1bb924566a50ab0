package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x70.
 */
public class ProbeDeltaA extends GenericProbe {

    /**
     * Constructor that wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     * @param parent    BaseProbe
     */
    public ProbeDeltaA(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 253-byte block, so dataBlock is never null after
        // construction.
        super(ProbeIdLookup.lookup(0x70), (dataBlock == null) ? DataBlock.allocate(253) : dataBlock, parent);
    }
}
