package com.s.emv;

import com.s.data.DataBlock;

/**
 *  Probe for tag 0xDF8123.
 */
public class ProbeGammaA extends GenericProbe {

    /**
     * Constructor which wraps a DataBlock.
     *
     * @param dataBlock DataBlock
     */
    public ProbeGammaA(DataBlock dataBlock) {
        // Has no parent; a null block becomes a fresh 6-byte block.
        super(ProbeIdLookup.lookup(0x00DF8123), (dataBlock == null)? DataBlock.allocate(6) : dataBlock);
    }
}
