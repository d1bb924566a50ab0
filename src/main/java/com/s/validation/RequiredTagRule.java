package com.s.validation;

import com.s.emv.CardRegistry;
import com.s.gz.Rule;
import com.s.gz.TagErrorRule;

/**
 * A tag a request must carry: checked as TagErrorRule does, failing with the given message.
 */
public final class RequiredTagRule implements Rule {

    private final Rule check;

    public RequiredTagRule(int tag, String message) {
        this.check = new TagErrorRule(tag, message);
    }

    @Override
    public void apply(CardRegistry cardRegistry) {
        check.apply(cardRegistry);
    }
}
