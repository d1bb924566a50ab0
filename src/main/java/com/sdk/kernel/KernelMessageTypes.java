package com.sdk.kernel;

import com.sdk.id.Identifier;
import com.sdk.id.Scopes;

/** The types of the messages the kernel actor sends and handles. */
public final class KernelMessageTypes {
    private final Identifier charge = type("CHARGE");
    private final Identifier settle = type("SETTLE");
    private final Identifier verify = type("VERIFY");
    private final Identifier selectApplication = type("SELECT_APPLICATION");
    private final Identifier abort = type("ABORT");
    private final Identifier complete = type("COMPLETE");
    private final Identifier enterPin = type("ENTER_PIN");
    private final Identifier authorize = type("AUTHORIZE");
    private final Identifier update = type("UPDATE");
    private final Identifier request = type("REQUEST");
    private final Identifier readCard = type("READ_CARD");
    private final Identifier processTransaction = type("PROCESS_TRANSACTION");

    private static Identifier type(String name) {
        return new Identifier(Scopes.defaultScope(), name);
    }

    public Identifier charge() {
        return charge;
    }

    public Identifier settle() {
        return settle;
    }

    public Identifier verify() {
        return verify;
    }

    public Identifier selectApplication() {
        return selectApplication;
    }

    public Identifier abort() {
        return abort;
    }

    public Identifier complete() {
        return complete;
    }

    public Identifier enterPin() {
        return enterPin;
    }

    public Identifier authorize() {
        return authorize;
    }

    public Identifier update() {
        return update;
    }

    public Identifier request() {
        return request;
    }

    public Identifier readCard() {
        return readCard;
    }

    public Identifier processTransaction() {
        return processTransaction;
    }

    /** The type of the message the processor is sent last, once the transaction is started: a request. */
    public Identifier lastMessage() {
        return request;
    }
}
