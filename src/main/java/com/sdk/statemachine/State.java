package com.sdk.statemachine;

import com.sdk.handler.MessageHandler;
import com.sdk.id.Identifier;

import java.util.HashMap;
import java.util.Map;

/** A state of an actor: its id and the handler of each message type it accepts. */
public class State {
    public final Identifier id;
    final Map<String, MessageHandler> handlers = new HashMap<>();

    public State(Identifier id) {
        this.id = id;
    }

    /** Handles messages of this type (messages are named by their type's name) with the handler. */
    public final State addHandler(Identifier messageType, MessageHandler handler) {
        handlers.put(messageType.getName(), handler);
        return this;
    }
}
