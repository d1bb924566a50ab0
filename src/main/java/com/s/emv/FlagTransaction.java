package com.s.emv;

import com.s.data.DataBlock;

/**
 * Kernel Configuration (DF811B, EMV Book C-2): b6 on-device cardholder verification supported,
 * b4 the security flag that the security capability copies.
 */
public class FlagTransaction extends GenericProbe {
    public FlagTransaction(DataBlock dataBlock) {
        super(ProbeIdLookup.lookup(0xDF811B), dataBlock == null ? DataBlock.allocate(1) : dataBlock);
    }

    public boolean hasOnDeviceCvm() {
        return dataBlock.getBit(0, 6);
    }

    /**
     * Mag-stripe mode is set as supported: byte 1 bit 8 ("mag-stripe mode contactless transactions
     * not supported") is clear.
     */
    public boolean isSet() {
        return !dataBlock.getBit(0, 8);
    }

    public boolean isEnabled() {
        return dataBlock.getBit(0, 4);
    }
}
