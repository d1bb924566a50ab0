/*
 * Accepts a TLV whose length lies in the given IntRange, both ends inclusive. For example, 1..4
 * accepts lengths 1 to 4, and an empty range accepts none.
 */
package com.s.ah;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.function.Predicate;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;

public final class LengthRangePredicate implements Predicate<Tlv> {

    private final IntRange range;

    public LengthRangePredicate(@NotNull IntRange intRange) {
        range = intRange;
    }

    @Override
    public final boolean invoke(Tlv tlv) {
        return range.contains(tlv.getLength());
    }
}
