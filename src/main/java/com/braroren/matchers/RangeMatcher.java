package com.braroren.matchers;

import com.braroren.match.Matcher;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import kotlin.ranges.IntRange;

/** Passes a present TLV whose length lies in the range. */
public final class RangeMatcher implements Matcher<Tlv> {
    private final IntRange range;

    public RangeMatcher(IntRange range) {
        this.range = range;
    }

    @Override
    public boolean matches(Tlv tlv) {
        return tlv != null && range.contains(tlv.getLength());
    }
}
