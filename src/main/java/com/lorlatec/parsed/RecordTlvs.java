package com.lorlatec.parsed;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/** The data objects of the card's records, as READ RECORD returned them. */
public final class RecordTlvs {
    private final List<Tlv> tlvs;

    public RecordTlvs(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }

    /** The first data object under the tag; an absent tag gives a data object with no content. */
    public Tlv find(String tag) {
        for (Tlv tlv : tlvs) {
            if (tag.equals(tlv.getTag())) {
                return tlv;
            }
        }
        return new Tlv(tag);
    }

    /** The data objects encoded one after another, as they stand in the record template. */
    public byte[] toByteArray() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Tlv tlv : tlvs) {
            out.writeBytes(tlv.toByteArray());
        }
        return out.toByteArray();
    }
}
