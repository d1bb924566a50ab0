package com.s.states;

import com.s.ha.Terminal;
import com.s.handlers.MessageHandler;
import com.s.he.TransactionResult;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.results.ResultBuilder;
import com.s.sdk.SdkConnector;
import com.s.statemachine.State;
import com.s.statemachine.StateMachine;

/**
 * The state that takes the messages the current state has no handler for: it answers the sender
 * with the message's handler id and an error saying the message was not expected.
 */
public final class FallbackState extends State implements MessageHandler {

    private final SdkConnector sdkConnector;

    public FallbackState(SdkConnector sdkConnector) {
        super(new Identifier(IdNamespace.getDefault()));
        this.sdkConnector = sdkConnector;
    }

    @Override
    public void handle(TransactionResult result, Terminal terminal, StateMachine stateMachine) {
        ResultBuilder reply = new ResultBuilder();
        reply.payload = new IllegalStateException("Security Incident : Message is not expected in this state.");
        reply.target = result.getSource();
        reply.source = result.getTarget();
        reply.failed = result.getFailed();
        reply.referenceId = result.getReferenceId();
        sdkConnector.send(reply.build());
    }
}
