package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F63.
 */
public class ProbeBetaA extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock DataBlock
     * @param parent    BaseProbe
     */
    public ProbeBetaA(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 6-byte block, so dataBlock is never null.
        super(ProbeIdLookup.lookup(0x9F63), (dataBlock == null) ? DataBlock.allocate(6) : dataBlock, parent);
    }
}
