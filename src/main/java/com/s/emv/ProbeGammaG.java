package com.s.emv;

import com.s.data.DataBlock;

/**
 *  Probe for tag 0xDF8137.
 */
public class ProbeGammaG extends GenericProbe {


    /**
     * Constructor which wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     */
    public ProbeGammaG(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 1-byte block.
        super(ProbeIdLookup.lookup(0x00DF8137), (dataBlock == null) ? DataBlock.allocate(1) : dataBlock);
    }
}
