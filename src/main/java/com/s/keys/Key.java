package com.s.keys;

/**
 * Name of a state of a state machine, or of the message that selects a state's handler; compared
 * by name. {@link com.s.ids.Identifier} is the namespaced form.
 */
public class Key {

    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Key && ((Key) o).name.equals(name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
