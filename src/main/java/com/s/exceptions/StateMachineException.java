package com.s.exceptions;

/** A message the state machine's current state has no handler for. */
public final class StateMachineException extends RuntimeException {

    public StateMachineException(String message) {
        super(message);
    }
}
