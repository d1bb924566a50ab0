package com.s.tags;

import com.s.hl.CryptogramType;

/** Cryptogram Information Data (9F27): bits 8-7 give the type of cryptogram the card returned. */
public class ProcessingRules extends Tag {

    public ProcessingRules(byte[] value) {
        super(0x9F27, value);
    }

    /** The card returned an AAC. */
    public boolean isDeclined() {
        return (dataBlock.byteAt(0) & 0xC0) == CryptogramType.AAC.getCode();
    }
}
