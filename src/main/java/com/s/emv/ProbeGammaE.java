package com.s.emv;

import com.s.data.DataBlock;

/**
 *  Probe for tag 0xDF8136.
 */
public class ProbeGammaE extends GenericProbe {


    /**
     * Constructor which wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     */
    public ProbeGammaE(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 2-byte block.
        super(ProbeIdLookup.lookup(0x00DF8136), (dataBlock == null) ? DataBlock.allocate(2) : dataBlock);
    }
}
