package com.s.data;

/** The card's data, the terminal's data and the kernel's working data (TVR ...). */
public class DataStores {

    private final TagStore cardData = new TagStore();
    private final TagStore terminalData = new TagStore();
    private final TagStore workingData = new TagStore();

    public TagStore cardData() {
        return cardData;
    }

    public TagStore terminalData() {
        return terminalData;
    }

    public TagStore workingData() {
        return workingData;
    }
}
