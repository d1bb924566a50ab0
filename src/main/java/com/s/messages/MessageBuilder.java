package com.s.messages;

/** Builds a message from one process to another, sent on behalf of its owner. */
public class MessageBuilder {

    public com.s.address.Address source;
    public com.s.address.Address destination;
    public com.s.address.Address owner;
    public Payload payload;

    public com.s.he.TransactionResult build() {
        String name = payload == null ? "EMPTY" : payload.getClass().getSimpleName();
        return new com.s.he.TransactionResult(name, payload, source, destination, owner);
    }
}
