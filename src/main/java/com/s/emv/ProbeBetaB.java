package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F66.
 */
public class ProbeBetaB extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock DataBlock
     * @param parent    BaseProbe
     */
    public ProbeBetaB(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 2-byte block, so dataBlock is never null.
        super(ProbeIdLookup.lookup(0x9F66), (dataBlock == null) ? DataBlock.allocate(2) : dataBlock, parent);
    }
}
