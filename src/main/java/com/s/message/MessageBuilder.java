package com.s.message;

/** Builds a message that goes from a sender to a receiver, named after what it carries. */
public final class MessageBuilder {

    /** The id of the transaction (or request) the message belongs to. */
    public com.s.ids.Identifier failed;
    public com.s.address.Address sender;
    public com.s.address.Address receiver;
    public Object payload;

    public Message build() {
        return new Routed(this);
    }

    /** A built message with its sender, receiver and transaction id. */
    public static final class Routed extends Message {
        private final com.s.ids.Identifier failed;
        private final com.s.address.Address sender;
        private final com.s.address.Address receiver;

        Routed(MessageBuilder builder) {
            super(builder.payload == null ? "EMPTY" : builder.payload.getClass().getSimpleName(), builder.payload);
            this.failed = builder.failed;
            this.sender = builder.sender;
            this.receiver = builder.receiver;
        }

        public com.s.ids.Identifier getFailed() {
            return failed;
        }

        public com.s.address.Address getSender() {
            return sender;
        }

        public com.s.address.Address getReceiver() {
            return receiver;
        }
    }
}
