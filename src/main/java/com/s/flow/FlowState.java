package com.s.flow;

import com.s.kernel.KernelContext;

/** A state of the kernel flow, bound to the kernel context. */
public abstract class FlowState implements com.s.core.StateMachine {

    public final KernelContext context;

    protected FlowState(KernelContext context) {
        this.context = context;
    }

    @Override
    public KernelContext getContext() {
        return context;
    }
}
