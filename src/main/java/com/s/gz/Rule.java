package com.s.gz;

import com.s.emv.CardRegistry;

/**
 * Rule-based validation of CardRegistry.
 */
public interface Rule {
    /**
     * Validate the card's configured emv data, using specified rule.
     *
     * @param cardRegistry EMV data container.
     */
    void apply(CardRegistry cardRegistry);
}
