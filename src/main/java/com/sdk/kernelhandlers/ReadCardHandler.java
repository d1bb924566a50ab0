package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.registry.ActorRegistry;
import com.sdk.runtime.Messenger;

/** Reader state, card read: the kernel goes on to select the card's application. */
public final class ReadCardHandler extends KernelStepHandler {
    public ReadCardHandler(Messenger messenger, ActorRegistry registry) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return channel.states.application();
    }
}
