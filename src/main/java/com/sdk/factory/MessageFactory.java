package com.sdk.factory;

import com.sdk.id.Identifier;

/** Builds the messages one actor sends; every message names that actor as its sender. */
public abstract class MessageFactory {
    protected final Identifier senderId;

    protected MessageFactory(Identifier senderId) {
        this.senderId = senderId;
    }
}
