package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.registry.ActorRegistry;
import com.sdk.runtime.Messenger;

/** Application state, abort: the kernel goes back to idle. */
public final class ApplicationAbortHandler extends KernelStepHandler {
    public ApplicationAbortHandler(Messenger messenger, ActorRegistry registry) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return channel.states.idle();
    }
}
