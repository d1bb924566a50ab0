package com.s.session;

/** The transaction a card session runs: how its messages to the card are named. */
public class SessionTransaction {

    private final String commandMessageName;

    public SessionTransaction(String commandMessageName) {
        this.commandMessageName = commandMessageName;
    }

    /** The name of the message that carries a command for the card. */
    public String commandData() {
        return commandMessageName;
    }
}
