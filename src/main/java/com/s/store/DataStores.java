package com.s.store;

/** The terminal's data and the card's data of one transaction. */
public class DataStores {

    private final TagStore terminalData = new TagStore();
    private final TagStore cardData = new TagStore();

    public TagStore terminalData() {
        return terminalData;
    }

    public TagStore cardData() {
        return cardData;
    }
}
