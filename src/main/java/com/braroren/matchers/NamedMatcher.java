package com.braroren.matchers;

import com.braroren.match.Matcher;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/**
 * A step's check under the step's name. With no check of its own, it passes any TLV that is
 * present with content.
 */
public final class NamedMatcher implements Matcher<Tlv> {
    private final Matcher<Tlv> checker;
    private final String name;

    public NamedMatcher(Matcher<Tlv> checker, String name) {
        this.checker = checker;
        this.name = name;
    }

    @Override
    public boolean matches(Tlv tlv) {
        if (checker != null) {
            return checker.matches(tlv);
        }
        return tlv != null && tlv.getContent() != null;
    }

    @Override
    public String toString() {
        return name;
    }
}
