package com.sdk.statemachine;

import com.s.he.TransactionResult;
import com.sdk.handler.MessageHandler;
import com.sdk.id.Identifier;
import com.sdk.progress.ProgressListener;

/** An actor's state machine. */
public interface StateMachine extends ProgressListener {
    /** Makes the state with this id the current one. */
    void transition(Identifier state);

    /** The state the machine starts in. */
    StateMachine initialState(State state);

    StateMachine addState(State state);

    /** Allows moving from one state to the other. */
    StateMachine addTransition(Identifier from, Identifier to);

    /** Allows moving between the two states both ways. */
    StateMachine linkBoth(Identifier state, Identifier other);

    /** Handles the messages the current state has no handler for. */
    StateMachine fallbackHandler(MessageHandler handler);

    /** Hands the message to the current state's handler for its type. */
    void handle(TransactionResult message);

    /** A step a handler reports is the state the machine moves to. */
    @Override
    default void onStep(Identifier step) {
        transition(step);
    }
}
