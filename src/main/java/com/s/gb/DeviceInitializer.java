package com.s.gb;

import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.kernelhandlers.KernelStepHandler;
import com.sdk.processing.ApplicationProcessor;
import com.sdk.runtime.HandlerContext;
import com.sdk.runtime.Messenger;
import com.sdk.statemachine.StateMachine;

/**
 * Application state, application selected: online the kernel goes on to the transaction and has the
 * application processed; offline it goes straight to completion.
 */
public final class DeviceInitializer extends KernelStepHandler {
    private final ApplicationProcessor processor;

    public DeviceInitializer(Messenger messenger, ApplicationProcessor processor) {
        super(messenger);
        this.processor = processor;
    }

    @Override
    protected Identifier next(TransactionResult result, DispatchChannel channel) {
        return flag(result) ? channel.states.transaction() : channel.states.complete();
    }

    @Override
    public void handle(TransactionResult result, HandlerContext context, StateMachine machine) {
        super.handle(result, context, machine);
        if (flag(result)) {
            processor.process(result);
        }
    }
}
