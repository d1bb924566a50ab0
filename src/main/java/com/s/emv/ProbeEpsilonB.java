package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F46.
 */
public class ProbeEpsilonB extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     * @param parent    Parent.
     */
    public ProbeEpsilonB(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 248-byte block, so dataBlock is never null after
        // construction.
        super(ProbeIdLookup.lookup(0x00009F46), (dataBlock == null) ? DataBlock.allocate(248) : dataBlock, parent);
    }
}
