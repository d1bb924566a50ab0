package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x5F30.
 */
public class ProbeEpsilonC extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     * @param parent    Parent.
     */
    public ProbeEpsilonC(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes a fresh 2-byte block, so dataBlock is never null afterwards.
        super(ProbeIdLookup.lookup(0x00005F30), (dataBlock == null) ? DataBlock.allocate(2) : dataBlock, parent);
    }
}
