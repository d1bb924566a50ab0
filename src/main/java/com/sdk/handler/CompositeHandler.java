package com.sdk.handler;

import com.s.he.TransactionResult;
import com.sdk.runtime.HandlerContext;
import com.sdk.statemachine.StateMachine;

import java.util.ArrayList;
import java.util.List;

/** Hands a message to each of its handlers in the order they were added. */
public final class CompositeHandler implements MessageHandler {
    public final List<MessageHandler> handlers = new ArrayList<>();

    @Override
    public void handle(TransactionResult result, HandlerContext context, StateMachine machine) {
        for (MessageHandler handler : handlers) {
            handler.handle(result, context, machine);
        }
    }
}
