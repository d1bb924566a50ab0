package com.sdk.factory;

import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.message.MessageBuilder;
import com.sdk.message.Payload;

/** Builds the messages one actor sends; every message names that actor as its sender. */
public abstract class MessageFactory {
    protected final Identifier senderId;

    protected MessageFactory(Identifier senderId) {
        this.senderId = senderId;
    }

    /** A message of the type from this actor to the recipient. */
    protected final TransactionResult message(Identifier type, Identifier recipient, Payload payload) {
        MessageBuilder builder = new MessageBuilder();
        builder.failed = type;
        builder.recipient = recipient;
        builder.sender = senderId;
        builder.payload = payload;
        return builder.build();
    }
}
