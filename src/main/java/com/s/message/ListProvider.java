/*
 * Holds a list of card data stores; handling iterates over the list without acting on any element.
 */
package com.s.message;

import com.s.emv.CardRegistry;

import java.util.List;

/**
 * Carries a list of card data stores.
 */
public final class ListProvider extends TracedNotifiable {

    public List<CardRegistry> cards;

    public ListProvider(List<CardRegistry> cards) {
        this.cards = cards;
    }

    @Override
    public final void handle() {
        for (CardRegistry card : cards) {
        }
    }
}
