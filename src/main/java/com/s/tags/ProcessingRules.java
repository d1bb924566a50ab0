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

    /**
     * Whether the returned cryptogram fits the one asked for (EMV Book C-2): an AAC always, an ARQC
     * when an ARQC or TC was asked for, a TC only when a TC was.
     */
    public boolean matches(CryptogramType requested) {
        int returned = dataBlock.byteAt(0) & 0xC0;
        if (returned == CryptogramType.AAC.getCode()) {
            return true;
        }
        if (returned == (CryptogramType.ARQC.getCode() & 0xC0)) {
            return requested == CryptogramType.ARQC || requested == CryptogramType.TC;
        }
        return returned == CryptogramType.TC.getCode() && requested == CryptogramType.TC;
    }
}
