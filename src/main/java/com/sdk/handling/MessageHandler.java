package com.sdk.handling;

import com.s.he.TransactionResult;
import com.sdk.connection.Endpoint;
import com.sdk.progress.ProgressListener;
import com.sdk.runtime.HandlerContext;
import com.sdk.statemachine.StateMachine;

/** A state's message handler that sees the actor's context as its endpoint and the machine as its progress. */
public interface MessageHandler extends com.sdk.handler.MessageHandler {
    void handle(TransactionResult result, Endpoint terminal, ProgressListener extra);

    @Override
    default void handle(TransactionResult result, HandlerContext context, StateMachine machine) {
        handle(result, (Endpoint) context, (ProgressListener) machine);
    }
}
