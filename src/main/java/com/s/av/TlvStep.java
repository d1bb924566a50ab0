package com.s.av;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.braroren.match.Matcher;
import com.braroren.matchers.NamedMatcher;
import com.braroren.matchers.RangeMatcher;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Step that checks a TLV against a matcher, which may be built from a value range.
 */
public abstract class TlvStep<InputData> extends TlvStepBase<InputData> {

    /**
     * May be null when no matcher is given and the range is dropped or absent; checker() wraps it
     * as it stands.
     */
    private final Matcher<Tlv> checker;

    // Default-argument constructor: bit 0 of the mask drops the range,
    // bit 1 replaces the given matcher with one built from the range.
    public TlvStep(IntRange range, Matcher matcher, int mask) {
        // Example: mask 2 with a range gives a RangeMatcher from that range; mask 3 drops the
        // range and leaves null; mask 0 keeps the given matcher.
        this((mask & 2) != 0
                ? ((mask & 1) != 0 ? null : range) != null ? new RangeMatcher((mask & 1) != 0 ? null : range) : null
                : matcher);
    }

    private TlvStep(@Nullable Matcher<Tlv> checker) {
        this.checker = checker;
    }

    @Override
    @NotNull public final Matcher<Tlv> checker() {
        // A new NamedMatcher is built on every call, pairing the checker with this step's name.
        return new NamedMatcher(checker, name());
    }

}
