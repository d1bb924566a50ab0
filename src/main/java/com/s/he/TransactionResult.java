package com.s.he;

/** A message passed between the kernel's sessions: a name and its payload. */
public class TransactionResult {

    private final String name;
    private final Object payload;
    private final com.sdk.id.Identifier recipient;
    private final com.sdk.id.Identifier sender;

    public TransactionResult(String name, Object payload) {
        this(name, payload, null, null);
    }

    /** A message from one kernel actor to another. */
    public TransactionResult(String name, Object payload, com.sdk.id.Identifier recipient, com.sdk.id.Identifier sender) {
        this.name = name;
        this.payload = payload;
        this.recipient = recipient;
        this.sender = sender;
    }

    /** The actor the message is for (null when not addressed). */
    public com.sdk.id.Identifier getRecipient() {
        return recipient;
    }

    public com.sdk.id.Identifier getSender() {
        return sender;
    }

    public String getName() {
        return name;
    }

    public Object getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "TransactionResult(" + name + ")";
    }
}
