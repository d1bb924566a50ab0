/*
 * Predicate that runs an optional prefilter and a matcher on the same TLV and accepts only when
 * both pass. The public constructor always uses a content-present check as the matcher. A static
 * call counter and cached value are kept separately and updated only by refreshValue.
 */
package com.s.ah;

import app.helpers.c_2;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.function.Predicate;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LabeledPredicate implements Predicate<Tlv> {

    public static int callCount;
    public static int cachedValue;

    private final String label;
    private final Predicate<Tlv> prefilter;
    private final Predicate<Tlv> matcher;

    private LabeledPredicate(@Nullable Predicate<Tlv> filter, @NotNull Predicate<Tlv> matcher, @NotNull String label) {
        this.prefilter = filter;
        this.matcher = matcher;
        this.label = label;
    }

    /**
     * Because the matcher is fixed to ContentPresentPredicate, a TLV with null content never
     * matches, whatever the filter returns.
     */
    public LabeledPredicate(Predicate<Tlv> filter, String label) {
        this(filter, new ContentPresentPredicate(), label);
    }

    // Refreshes the cached value on the first call and on every 9009914th call after it.
    public static int refreshValue() {
        // With callCount 0 the remainder is 0, so the value refreshes. Calls 1 to 9009913 return
        // the cached value, and callCount 9009914 refreshes again.
        int count = callCount;
        int remainder = count % 9009914;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = c_2.b(1252906658);
    }

    @Override
    public final boolean invoke(Tlv obj) {
        return matches(obj);
    }

    public final boolean matches(@NotNull Tlv tlv) {
        Predicate<Tlv> filter = this.prefilter;
        // A null prefilter counts as passing. The matcher runs either way, even when the prefilter
        // has already failed.
        Pair eq = TuplesKt.to(
                (filter != null) ? filter.invoke(tlv) : Boolean.valueOf(true),
                this.prefilter == null);
        boolean s = matcher.invoke(tlv);
        tlv.getTag();
        eq.getFirst();
        eq.getSecond();
        return (((boolean) eq.getFirst()) && s);
    }

}
