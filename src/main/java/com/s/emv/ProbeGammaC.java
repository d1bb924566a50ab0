package com.s.emv;

import com.s.data.DataBlock;

/**
 *  Probe for id 0xFF000002.
 */
public class ProbeGammaC extends GenericProbe {

    /**
     * Constructor which wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     */
    public ProbeGammaC(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 6-byte block.
        super(ProbeIdLookup.lookup(0xFF000002), (dataBlock == null) ? DataBlock.allocate(6) : dataBlock);
    }
}
