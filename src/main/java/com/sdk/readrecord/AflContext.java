package com.sdk.readrecord;

import com.sdk.afl.TlvOffsets;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.Collections;
import java.util.List;

/**
 * What reading the records the AFL names gives the steps after it: the data objects of those
 * records; and the AFL itself (tag 94 of the GET PROCESSING OPTIONS answer), with the records it
 * names once ApplicationFileLocatorCheck has read it.
 */
public final class AflContext {
    public final List<Tlv> tlvs;

    /** The AFL; null when the card gave none. */
    public final Tlv fileLocator;

    /** Where each field lies in an AFL entry. */
    public final TlvOffsets offsets = new TlvOffsets();

    /** The READ RECORD commands the AFL names, one per entry. */
    public List<ReadRecordParameter> records = Collections.emptyList();

    public AflContext(List<Tlv> tlvs) {
        this(null, tlvs);
    }

    public AflContext(Tlv fileLocator, List<Tlv> tlvs) {
        this.fileLocator = fileLocator;
        this.tlvs = tlvs;
    }
}
