package com.s.session;

import com.s.engine.Step;

/** The step the session goes on with once the card has answered the command sent. */
public class BillingInfo {

    private final Step next;

    public BillingInfo(Step next) {
        this.next = next;
    }

    public Step nextState() {
        return next;
    }
}
