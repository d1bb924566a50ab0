package com.s.message;

/**
 * A message the kernel's state machine passes between its states: the event a state hands to its
 * transition (for instance "restrictions done"), named by its type.
 */
public class Message {

    private final String type;

    public Message(String type) {
        this.type = type;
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
