package com.s.session;

import com.sdk.id.Identifier;

/** The card side of a session: the actor its messages go to. */
public class CardState {

    private final Identifier cardActor;

    public CardState(Identifier cardActor) {
        this.cardActor = cardActor;
    }

    public Identifier messageContext() {
        return cardActor;
    }
}
