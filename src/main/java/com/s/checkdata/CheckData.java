package com.s.checkdata;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/** The data the validation checks look at: the card record, the checked data object and whether an online cryptogram is asked for. */
public final class CheckData {
    public final byte[] record;
    public final Tlv tlv;
    public final boolean onlineCryptogramRequired;

    public CheckData(byte[] record, Tlv tlv, boolean onlineCryptogramRequired) {
        this.record = record;
        this.tlv = tlv;
        this.onlineCryptogramRequired = onlineCryptogramRequired;
    }
}
