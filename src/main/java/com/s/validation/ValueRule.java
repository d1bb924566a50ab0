package com.s.validation;

import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.gz.Rule;
import com.s.gz.TagDefaultRule;

/**
 * Fills a tag the request lacks with the configured data object's value (TagDefaultRule); a value
 * the request already has is kept.
 */
public final class ValueRule implements Rule {

    private final Rule fill;

    public ValueRule(ProbeRFIntermediatorWithContext configured) {
        this.fill = new TagDefaultRule((BaseProbe) configured);
    }

    @Override
    public void apply(CardRegistry cardRegistry) {
        fill.apply(cardRegistry);
    }
}
