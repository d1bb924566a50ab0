package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.registry.ActorRegistry;
import com.sdk.runtime.Messenger;

/** Transaction state, transaction processed: the kernel waits for the card reader again. */
public final class TransactionHandler extends KernelStepHandler {
    public TransactionHandler(Messenger messenger, ActorRegistry registry) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return channel.states.reader();
    }
}
