package com.sdk.kernelhandlers;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.runtime.Messenger;

/** Complete state, completion: completed online the kernel goes on to the host authorization (reboot), else back to idle. */
public final class CompletionHandler extends KernelStepHandler {
    public CompletionHandler(Messenger messenger) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return flag(result) ? channel.states.reboot() : channel.states.idle();
    }
}
