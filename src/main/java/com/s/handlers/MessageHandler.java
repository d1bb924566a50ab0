package com.s.handlers;

import com.s.ha.Terminal;
import com.s.he.TransactionResult;
import com.s.statemachine.StateMachine;

/**
 * Reacts to a state machine's message (null when a state is entered or left) in the machine's
 * environment; the machine is passed so the handler can move it on.
 */
public interface MessageHandler {

    void handle(TransactionResult result, Terminal terminal, StateMachine stateMachine);
}
