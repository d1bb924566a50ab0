package com.s.statemachine;

import com.s.ha.Terminal;
import com.s.he.TransactionResult;
import com.s.ids.Identifier;
import com.s.keys.Key;
import com.s.states.FallbackState;

import java.util.HashMap;
import java.util.Map;

/**
 * A state machine over a module's data: a message goes to the handler its id selects in the
 * current state, else to the fallback state when there is one; a message nobody expects, or a
 * handler's exception, goes to the listener as an error (dropped without a listener).
 */
public final class SimpleStateMachine implements StateMachine {

    private final Terminal environment;
    private final Identifier startKey;
    private final Map<Key, State> states = new HashMap<>();
    private final TransitionTable transitionTable = new TransitionTable();
    private com.s.handlers.MessageHandler listener;
    private State current;
    private State initial;
    private FallbackState fallback;

    public SimpleStateMachine(Terminal environment, Identifier startKey) {
        this.environment = environment;
        this.startKey = startKey;
    }

    @Override
    public StateMachine setInitialState(State state) {
        if (initial == null) {
            initial = state;
            addState(state);
            current = state;
        }
        return this;
    }

    @Override
    public StateMachine addState(State state) {
        if (current == null) {
            current = state;
        }
        states.put(state.key, state);
        return this;
    }

    /** The state for messages the current state has no handler for. */
    public StateMachine addFallbackState(FallbackState state) {
        fallback = state;
        return this;
    }

    @Override
    public State getCurrentState() {
        return current;
    }

    @Override
    public void transition(Key stateName) {
        State to = states.get(stateName);
        if (to == null || !transitionTable.isAllowed(current.key, stateName)) {
            throw new SecurityException("Security Incident : State transition is not allowed");
        }
        current.exit(environment, this);
        current = to;
        current.enter(environment, this);
    }

    @Override
    public StateMachine link(Key fromName, Key toName) {
        transitionTable.add(fromName, toName);
        return this;
    }

    @Override
    public StateMachine linkBoth(Key stateName, Key toName) {
        transitionTable.add(stateName, toName);
        transitionTable.add(toName, stateName);
        return this;
    }

    @Override
    public StateMachine setListener(com.s.handlers.MessageHandler listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void handle(TransactionResult transactionResult) {
        try {
            com.s.handlers.MessageHandler handler = current == null ? null
                    : current.handlers.get(transactionResult.getFailed());
            if (handler != null) {
                handler.handle(transactionResult, environment, this);
            } else if (fallback != null) {
                fallback.handle(transactionResult, environment, this);
            } else {
                throw new IllegalStateException("Security Incident : Message is not expected in this state.");
            }
        } catch (Exception exception) {
            if (listener != null) {
                handleError(transactionResult, exception);
            }
        }
    }

    /** Hands the listener the message with the exception as its payload. */
    @Override
    public void handleError(TransactionResult transactionResult, Exception exception) {
        if (listener != null) {
            listener.handle(new TransactionResult(transactionResult.getName(), exception,
                    transactionResult.getSource(), transactionResult.getTarget(),
                    transactionResult.getFailed(), transactionResult.getReferenceId()), environment, this);
        }
    }

    @Override
    public StateMachine reset() {
        if (initial != null && !current.key.equals(initial.key)) {
            transition(initial.key);
        }
        return this;
    }

    @Override
    public String toString() {
        return "SimpleStateMachine(" + startKey + ")";
    }
}
