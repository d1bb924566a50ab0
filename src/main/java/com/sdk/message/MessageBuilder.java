package com.sdk.message;

import com.s.he.TransactionResult;
import com.sdk.id.Identifier;

/** Assembles one kernel message: its type (failed), recipient, sender and payload. */
public final class MessageBuilder {
    public Identifier failed;
    public Identifier recipient;
    public Identifier sender;
    public Payload payload;

    /** The message, named by its type; a message without a type, recipient or sender is refused. */
    public TransactionResult build() {
        if (failed == null || recipient == null || sender == null) {
            throw new IllegalStateException("message needs a type, a recipient and a sender");
        }
        return new TransactionResult(failed.getName(), payload, recipient, sender);
    }
}
