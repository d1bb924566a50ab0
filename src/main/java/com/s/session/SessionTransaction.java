package com.s.session;

/** The transaction a card session runs: how its messages to the card are named. */
public class SessionTransaction {

    private final String commandMessageName;
    private final byte[] data;

    public SessionTransaction(String commandMessageName) {
        this(commandMessageName, new byte[0]);
    }

    /** @param data the transaction's data that goes to the app terminal with the process message */
    public SessionTransaction(String commandMessageName, byte[] data) {
        this.commandMessageName = commandMessageName;
        this.data = data;
    }

    public byte[] data() {
        return data;
    }

    /** The name of the message that carries a command for the card. */
    public String commandData() {
        return commandMessageName;
    }
}
