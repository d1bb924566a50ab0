package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;

/** Reader state, abort: the kernel goes back to idle. */
public final class ReaderAbortHandler extends KernelStepHandler {
    public ReaderAbortHandler() {
        super(null);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return channel.states.idle();
    }
}
