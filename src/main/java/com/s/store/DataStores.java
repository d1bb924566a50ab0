package com.s.store;

/** The terminal's data and the card's data of one transaction. */
public class DataStores {

    private final TagStore terminalData = new TagStore();
    private final TagStore cardData = new TagStore();
    private final TagStore configData = new TagStore();
    /** The outcome the kernel ends the transaction with. */
    public final OutcomeBuilder outcome = new OutcomeBuilder();

    public TagStore terminalData() {
        return terminalData;
    }

    public TagStore cardData() {
        return cardData;
    }

    /** The kernel's configuration data (e.g. the message hold time). */
    public TagStore configData() {
        return configData;
    }
}
