package com.s.state;

/** The life-cycle state of a kernel object, named after the object it belongs to. */
public final class State {

    private final String owner;

    public State(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "State(" + owner + ")";
    }
}
