package com.lorlatec.tvrstate;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * What the TVR validation flow works on: the data objects it looks its tag up in, and the summary
 * it marks complete once the tag is validated.
 */
public final class TvrState {
    public final List<Tlv> tlvs;
    public final Summary summary = new Summary();

    public TvrState(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }

    /** The first data object under the tag; an empty one of that tag when none was read. */
    public Tlv findTlv(String tag) {
        for (Tlv tlv : tlvs) {
            if (tlv.getTag().equals(tag)) {
                return tlv;
            }
        }
        return new Tlv(tag);
    }

    /** Whether the validation of this state has finished. */
    public static final class Summary {
        private boolean complete;

        public void complete() {
            complete = true;
        }
    }
}
