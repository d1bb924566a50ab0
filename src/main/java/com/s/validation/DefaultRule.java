package com.s.validation;

import com.s.emv.CardRegistry;
import com.s.gz.Rule;
import com.s.gz.TransactionTagRule;

/**
 * The last check of a request: every tag must be one allowed as a transaction parameter
 * (TransactionTagRule).
 */
public final class DefaultRule implements Rule {

    private final Rule check = new TransactionTagRule();

    @Override
    public void apply(CardRegistry cardRegistry) {
        check.apply(cardRegistry);
    }
}
