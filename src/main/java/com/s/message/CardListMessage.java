package com.s.message;

import com.s.emv.CardRegistry;

import java.util.List;

/**
 * Carries a main card data store together with a list of further ones.
 */
public final class CardListMessage extends TracedNotifiable {

    public List<CardRegistry> cards;

    public CardRegistry main;

    public CardListMessage(CardRegistry main, List<CardRegistry> cards) {
        this.cards = cards;
        this.main = main;
    }

    /**
     * Does nothing; neither main nor the list is checked for null.
     */
    @Override
    public final void handle() {

    }
}
