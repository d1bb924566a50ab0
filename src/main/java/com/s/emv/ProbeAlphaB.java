package com.s.emv;

import com.s.data.DataBlock;

/**
 * Probe for tag 0x9F71.
 */
public class ProbeAlphaB extends GenericProbe {

    /**
     * Constructs a Probe.
     *
     * @param dataBlock An input DataBlock. Empty by default.
     * @param parent    Parent.
     */
    public ProbeAlphaB(DataBlock dataBlock, BaseProbe parent) {
        // A null block is replaced by a fresh 192-byte block, so dataBlock is never null
        // afterwards.
        super(ProbeIdLookup.lookup(0x9F71), (dataBlock == null) ? DataBlock.allocate(192) : dataBlock, parent);
    }
}
