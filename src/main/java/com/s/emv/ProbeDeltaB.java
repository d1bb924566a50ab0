package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x77.
 */
public class ProbeDeltaB extends GenericProbe {

    /**
     * Constructor that wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     * @param parent    BaseProbe
     */
    public ProbeDeltaB(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 253-byte block, so dataBlock is never null after
        // construction.
        super(ProbeIdLookup.lookup(0x77), (dataBlock == null) ? DataBlock.allocate(253) : dataBlock, parent);
    }
}
