package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0xDF8112.
 */
public class ProbeEpsilonG extends GenericProbe {

    /**
     * Constructs the probe.
     *
     * @param dataBlock Input data block, or null for an empty one
     */
    public ProbeEpsilonG(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 255-byte block.
        super(ProbeIdLookup.lookup(0x00DF8112), (dataBlock == null) ? DataBlock.allocate(255) : dataBlock);
    }
}
