package com.s.emv;

import com.s.data.DataBlock;

/**
 * A one-byte CVM capability data object (EMV Book C-2 DF8118/DF8119, laid out like byte 2 of the
 * terminal capabilities): b7 enciphered PIN verified online, b6 signature. A new object has no bit
 * set.
 */
public class BaseFlagTransaction extends GenericProbe {

    public BaseFlagTransaction(int id, DataBlock dataBlock) {
        super(ProbeIdLookup.lookup(id), dataBlock == null ? DataBlock.allocate(1) : dataBlock);
    }

    public void setOnlinePin(boolean value) {
        dataBlock.setBit(0, 7, value);
    }

    public void setSignature(boolean value) {
        dataBlock.setBit(0, 6, value);
    }

    /** Online PIN and signature together (the combined method of a profile). */
    public void setContactless(boolean value) {
        setOnlinePin(value);
        setSignature(value);
    }

    /** The seventh flag counted from b8, i.e. b2: consumer device CVM. */
    public void setSeventh(boolean value) {
        dataBlock.setBit(0, 2, value);
    }
}
