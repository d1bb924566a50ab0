package com.sdk.statemachine;

import com.s.he.TransactionResult;
import com.sdk.handler.MessageHandler;
import com.sdk.id.Identifier;
import com.sdk.runtime.HandlerContext;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A state machine over an actor's context: a message goes to the current state's handler for its
 * type, else to the fallback handler; without a fallback it is dropped. Only added transitions are
 * allowed.
 */
public final class DefaultStateMachine implements StateMachine {
    private final HandlerContext context;
    private final Identifier name;
    private final Map<Identifier, State> states = new HashMap<>();
    private final Map<Identifier, Set<Identifier>> transitions = new HashMap<>();
    private MessageHandler fallback;
    private State current;

    public DefaultStateMachine(HandlerContext context, Identifier name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public StateMachine initialState(State state) {
        current = state;
        return addState(state);
    }

    @Override
    public StateMachine addState(State state) {
        states.put(state.id, state);
        return this;
    }

    @Override
    public StateMachine addTransition(Identifier from, Identifier to) {
        transitions.computeIfAbsent(from, key -> new HashSet<>()).add(to);
        return this;
    }

    @Override
    public StateMachine linkBoth(Identifier state, Identifier other) {
        addTransition(state, other);
        return addTransition(other, state);
    }

    @Override
    public StateMachine fallbackHandler(MessageHandler handler) {
        fallback = handler;
        return this;
    }

    @Override
    public void transition(Identifier state) {
        State to = states.get(state);
        Set<Identifier> allowed = current == null ? null : transitions.get(current.id);
        if (to == null || allowed == null || !allowed.contains(state)) {
            throw new SecurityException("Security Incident : State transition is not allowed");
        }
        current = to;
    }

    @Override
    public void handle(TransactionResult message) {
        MessageHandler handler = current == null ? null : current.handlers.get(message.getName());
        if (handler == null) {
            handler = fallback;
        }
        if (handler != null) {
            handler.handle(message, context, this);
        }
    }

    @Override
    public String toString() {
        return "DefaultStateMachine(" + name + ")";
    }
}
