package com.s.hc;

import com.s.ha.Terminal;
import com.s.handlers.MessageHandler;
import com.s.he.TransactionResult;
import com.s.statemachine.StateMachine;
import com.sdk.runtime.HandlerContext;

/** Accepts a message and does nothing with it (in a kernel state machine or an actor's). */
public final class NoOpHandler implements MessageHandler, com.sdk.handler.MessageHandler {

    @Override
    public void handle(TransactionResult result, Terminal terminal, StateMachine stateMachine) {
    }

    @Override
    public void handle(TransactionResult result, HandlerContext context, com.sdk.statemachine.StateMachine machine) {
    }
}
