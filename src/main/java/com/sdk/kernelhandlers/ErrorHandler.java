package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.runtime.Messenger;

/** Error state, settle: the kernel goes back to idle. */
public final class ErrorHandler extends KernelStepHandler {
    public ErrorHandler(Messenger messenger) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return channel.states.idle();
    }
}
