package com.sdk.connection;

import com.s.he.TransactionResult;

/** Hands a message on to the actor it is addressed to. */
public interface Connector {
    void send(TransactionResult message);
}
