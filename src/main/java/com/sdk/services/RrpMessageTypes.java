package com.sdk.services;

import com.sdk.id.Identifier;
import com.sdk.id.Scopes;

/** The types of the messages the RRP actor handles. */
public final class RrpMessageTypes {
    private final Identifier connect = new Identifier(Scopes.defaultScope(), "CONNECT");

    public Identifier connectMessage() {
        return connect;
    }
}
