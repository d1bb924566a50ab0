/*
 * Answers the RRP actor's connect message by sending an update message built with the kernel's
 * message factory. It then moves the state machine to the id held by the context's RrpState.
 */
package com.sdk.rrp;

import com.sdk.factory.MessageFactories;
import com.sdk.handler.MessageHandler;
import com.sdk.id.Identifier;
import com.sdk.kernel.KernelMessageFactory;
import com.s.he.TransactionResult;
import com.sdk.runtime.HandlerContext;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.StateMachine;

public final class ProcessMessageHandler implements MessageHandler {
    private Messenger connectHandler;

    public ProcessMessageHandler(Messenger connectHandler) {
        this.connectHandler = connectHandler;
    }

    @Override
    public final void handle(TransactionResult result, HandlerContext terminal, StateMachine connect) {
        // The kernel's message factory must already be registered.
        RrpContext ctx = (RrpContext) terminal;
        Identifier terminalDashboard = ctx.context.kernelId();
        // Without that entry it throws SecurityException before any message is sent or any
        // transition is made.
        if (!MessageFactories.cacheByKey.containsKey(terminalDashboard)) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }

        KernelMessageFactory processor = (KernelMessageFactory) MessageFactories.cacheByKey.get(terminalDashboard);

        // The recipient is the RRP's own id and the sender is the kernel factory's senderId; the
        // registry is null and the flag is true.
        TransactionResult builder = processor.update(ctx.context.rrpId(), null, true);
        // The send happens before the transition, so if send throws, the machine stays in its
        // current state.
        connectHandler.send(builder);

        connect.transition(ctx.billingState.stateId());
    }
}
