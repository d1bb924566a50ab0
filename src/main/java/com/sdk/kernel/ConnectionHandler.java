package com.sdk.kernel;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.kernelhandlers.KernelStepHandler;
import com.sdk.runtime.Messenger;

/** Update state, update: online the kernel goes on to the PIN, offline straight to the transaction. */
public final class ConnectionHandler extends KernelStepHandler {
    public ConnectionHandler(Messenger messenger) {
        super(messenger);
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return flag(result) ? channel.states.pin() : channel.states.transaction();
    }
}
