package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for id 0xFF000016.
 */
public class ProbeEpsilonF extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     */
    public ProbeEpsilonF(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 255-byte block.
        super(ProbeIdLookup.lookup(0xFF000016), (dataBlock == null) ? DataBlock.allocate(255) : dataBlock);
    }
}
