package com.sdk.kernel;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.kernelhandlers.KernelStepHandler;
import com.sdk.runtime.Messenger;

/** Reboot state, authorize: with its flag set the kernel goes on to update, else back to idle. */
public final class RebootHandler extends KernelStepHandler {
    public RebootHandler(Messenger messenger) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return flag(result) ? channel.states.update() : channel.states.idle();
    }
}
