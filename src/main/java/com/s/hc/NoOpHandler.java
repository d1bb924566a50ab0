package com.s.hc;

import com.s.ha.Terminal;
import com.s.handlers.MessageHandler;
import com.s.he.TransactionResult;
import com.s.statemachine.StateMachine;

/** Accepts a message and does nothing with it. */
public final class NoOpHandler implements MessageHandler {

    @Override
    public void handle(TransactionResult result, Terminal terminal, StateMachine stateMachine) {
    }
}
