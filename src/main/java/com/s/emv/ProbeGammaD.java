package com.s.emv;

import com.s.data.DataBlock;

/**
 *  Probe for tag 0xDF8125.
 */
public class ProbeGammaD extends GenericProbe {

    /**
     * Constructor which wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     */
    public ProbeGammaD(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 6-byte block.
        super(ProbeIdLookup.lookup(0x00DF8125), (dataBlock == null) ? DataBlock.allocate(6) : dataBlock);
    }
}
