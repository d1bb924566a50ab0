package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.handler.MessageHandler;
import com.sdk.id.Identifier;
import com.sdk.runtime.HandlerContext;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.StateMachine;

/**
 * A kernel state's handler: moves the kernel to the state that follows the message, then (with a
 * messenger) tells the SDK screen about the message so it can show the step.
 */
public abstract class KernelStepHandler implements MessageHandler {
    protected final Messenger messenger;

    protected KernelStepHandler(Messenger messenger) {
        this.messenger = messenger;
    }

    /** The state the kernel moves to after the message. */
    protected abstract Identifier next(TransactionResult result, DispatchChannel channel);

    @Override
    public void handle(TransactionResult result, HandlerContext context, StateMachine machine) {
        DispatchChannel channel = (DispatchChannel) context;
        machine.transition(next(result, channel));
        if (messenger != null) {
            messenger.send(new TransactionResult(result.getName(), result.getPayload(), channel.context.sdkScreen(), channel.context.kernelId()));
        }
    }

    /** The flag of a flagged registry message (online, final, ...); false without one. */
    protected static boolean flag(TransactionResult result) {
        return result.getPayload() instanceof com.sdk.payload.FlaggedRegistryPayload
                && ((com.sdk.payload.FlaggedRegistryPayload) result.getPayload()).flag;
    }
}
