package com.s.message;

/**
 * A message the kernel's state machine passes between its states: the event a state hands to its
 * transition (for instance "restrictions done"), named by its type.
 */
public class Message {

    private final String type;
    private final Object payload;

    public Message(String type) {
        this(type, null);
    }

    public Message(String type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /** What the message carries (null for a plain event). */
    public Object getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && ((Message) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type;
    }
}
