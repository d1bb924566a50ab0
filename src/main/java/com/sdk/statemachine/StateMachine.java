package com.sdk.statemachine;

import com.sdk.id.Identifier;

/** An actor's state machine. */
public interface StateMachine {
    /** Makes the state with this id the current one. */
    void transition(Identifier state);
}
