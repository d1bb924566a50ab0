package com.sdk.kernel;

import com.s.fy.DispatchChannel;
import com.s.he.NoOpNotifiable;
import com.s.he.TransactionResult;
import com.sdk.handler.MessageHandler;
import com.sdk.runtime.HandlerContext;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.StateMachine;

/**
 * Takes the messages the kernel's current state does not expect: the sending actor gets an abort
 * back and the kernel stays where it is (its own messages are dropped).
 */
public final class KernelFallbackHandler implements MessageHandler {
    private final Messenger messenger;

    public KernelFallbackHandler(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void handle(TransactionResult result, HandlerContext context, StateMachine machine) {
        DispatchChannel channel = (DispatchChannel) context;
        if (result.getSender() != null && !result.getSender().equals(channel.context.kernelId())) {
            messenger.send(new TransactionResult(channel.transport.abort().getName(), new NoOpNotifiable(), result.getSender(), channel.context.kernelId()));
        }
    }
}
