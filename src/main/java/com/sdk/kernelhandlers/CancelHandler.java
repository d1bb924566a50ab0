package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.runtime.Messenger;

/** Cancel state, verify: the kernel goes back to idle. */
public final class CancelHandler extends KernelStepHandler {
    public CancelHandler(Messenger messenger) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return channel.states.idle();
    }
}
