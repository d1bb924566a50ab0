package com.s.tlv;

import com.s.data.DataBlock;
import com.s.emv.GenericProbe;
import com.s.emv.ProbeIdLookup;

/** Application Interchange Profile (82) as a data object of the card data store. */
public class ApplicationProfile extends GenericProbe {

    public ApplicationProfile(DataBlock dataBlock) {
        super(ProbeIdLookup.lookup(0x82), dataBlock == null ? DataBlock.allocate(2) : dataBlock);
    }

    /** Byte 2 bit 8: EMV mode is supported (contactless). */
    public boolean emvModeSupported() {
        return dataBlock.getBit(1, 8);
    }
}
