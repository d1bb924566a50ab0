package com.sdk.handler;

import com.s.he.TransactionResult;
import com.sdk.runtime.HandlerContext;
import com.sdk.statemachine.StateMachine;

/** Handles one kind of message in a state of an actor's state machine. */
public interface MessageHandler {
    void handle(TransactionResult result, HandlerContext context, StateMachine machine);
}
