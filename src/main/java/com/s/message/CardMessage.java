package com.s.message;

import com.s.emv.CardRegistry;

/**
 * Carries the data store of a card.
 */
public final class CardMessage extends TracedNotifiable {

    /**
     * The card under consideration.
     */
    public CardRegistry card;

    public CardMessage(CardRegistry card) {
        this.card = card;

    }

    /**
     * Does nothing; the card is only read by handlers.
     */
    @Override
    public final void handle() {

    }
}
