package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F4A.
 */
public class ProbeEpsilonE extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     * @param parent    Parent.
     */
    public ProbeEpsilonE(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 250-byte block, so dataBlock is never null after
        // construction.
        super(ProbeIdLookup.lookup(0x00009F4A), (dataBlock == null) ? DataBlock.allocate(250) : dataBlock, parent);
    }
}
