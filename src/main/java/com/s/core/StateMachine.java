package com.s.core;

import com.s.kernel.KernelContext;

/** The state a transaction process runs over: a flow's state, bound to the kernel context. */
public interface StateMachine {

    KernelContext getContext();
}
