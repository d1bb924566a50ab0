package com.sdk.readrecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/** What reading the records the AFL names gives the steps after it: the data objects of those records. */
public final class AflContext {
    public final List<Tlv> tlvs;

    public AflContext(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }
}
