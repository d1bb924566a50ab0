package com.s.kernel;

/** The data of a running kernel: its three data stores and the outcome it is building. */
public class KernelState {

    private final DataStore transactionData = new DataStore();
    private final DataStore cardData = new DataStore();
    private final DataStore terminalData = new DataStore();
    public OutcomeBuilder transaction = new OutcomeBuilder();

    public DataStore getTransactionData() {
        return transactionData;
    }

    public DataStore getCardData() {
        return cardData;
    }

    public DataStore getTerminalData() {
        return terminalData;
    }
}
