package com.s.lifecycle;

import com.s.state.State;

/** Creates the life-cycle state of a kernel object. */
public final class StateFactory {

    private StateFactory() {
    }

    public static State create(Object owner) {
        return new State(owner.getClass().getSimpleName());
    }
}
