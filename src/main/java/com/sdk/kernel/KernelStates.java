package com.sdk.kernel;

import com.sdk.id.Identifier;
import com.sdk.id.Scopes;

/** The states of the kernel actor's state machine; the workers' steps are some of them. */
public final class KernelStates {
    private final Identifier idle = state("IDLE");
    private final Identifier reader = state("READER");
    private final Identifier application = state("APPLICATION");
    private final Identifier transaction = state("TRANSACTION");
    private final Identifier complete = state("COMPLETE");
    private final Identifier reboot = state("REBOOT");
    private final Identifier update = state("UPDATE");
    private final Identifier pin = state("PIN");
    private final Identifier error = state("ERROR");
    private final Identifier cancel = state("CANCEL");

    private static Identifier state(String name) {
        return new Identifier(Scopes.defaultScope(), name);
    }

    public Identifier idle() {
        return idle;
    }

    public Identifier reader() {
        return reader;
    }

    public Identifier application() {
        return application;
    }

    public Identifier transaction() {
        return transaction;
    }

    public Identifier complete() {
        return complete;
    }

    public Identifier reboot() {
        return reboot;
    }

    public Identifier update() {
        return update;
    }

    public Identifier pin() {
        return pin;
    }

    public Identifier error() {
        return error;
    }

    public Identifier cancel() {
        return cancel;
    }

    /** After the card data is handed on: the card reader waits for the card. */
    public Identifier cardStep() {
        return reader;
    }

    /** After the cardholder interaction is asked for: the PIN is entered. */
    public Identifier interactionStep() {
        return pin;
    }

    /** After the read card is handed to the processor: the application is selected. */
    public Identifier processorStep() {
        return application;
    }

    /** After the billing command is loaded: the transaction is processed. */
    public Identifier loaderStep() {
        return transaction;
    }
}
