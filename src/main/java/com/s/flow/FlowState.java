package com.s.flow;

import com.s.kernel.KernelContext;

/** A state of the kernel flow, bound to the kernel context. */
public abstract class FlowState {

    protected final KernelContext context;

    protected FlowState(KernelContext context) {
        this.context = context;
    }

    public KernelContext getContext() {
        return context;
    }
}
