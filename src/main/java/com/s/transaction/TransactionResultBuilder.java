package com.s.transaction;

import com.s.he.TransactionResult;
import com.s.ids.Identifier;

/**
 * Puts a reply together: the request's id, origin and tag (its handler id) and the payload; named
 * after its tag like {@link com.s.results.ResultBuilder}.
 */
public final class TransactionResultBuilder {

    public Identifier id;
    public Identifier origin;
    public Identifier tag;
    public Object payload;
    /** The state machine's error reply (com.s.statemachine.StateMachineImpl): the message's sender, addressee and
     *  handler id, with what its handler threw as the payload. */
    public Identifier from;
    public Identifier to;
    public Identifier failed;
    public TransactionError error;

    public TransactionResult build() {
        Identifier handler = tag != null ? tag : failed;
        String name = handler == null ? "" : handler.getName();
        return new TransactionResult(name, error != null ? error : payload, origin != null ? origin : from, to, handler, id);
    }
}
