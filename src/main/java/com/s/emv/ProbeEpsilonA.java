package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x5F34.
 */
public class ProbeEpsilonA extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     * @param parent    Parent.
     */
    public ProbeEpsilonA(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 1-byte block, so dataBlock is never null afterwards.
        super(ProbeIdLookup.lookup(0x5F34), (dataBlock == null) ? DataBlock.allocate(1) : dataBlock, parent);
    }
}
