package com.sdk.handler;

import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.runtime.HandlerContext;
import com.sdk.statemachine.StateMachine;

/** Moves the state machine on to the target state when its message arrives. */
public class Handler implements MessageHandler {
    private final Identifier target;

    public Handler(Identifier target) {
        this.target = target;
    }

    @Override
    public void handle(TransactionResult result, HandlerContext context, StateMachine machine) {
        machine.transition(target);
    }
}
