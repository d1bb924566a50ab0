package com.s.context;

import com.s.kernel.KernelContext;
import com.s.kernel.KernelState;
import com.s.log.Logger;

/** The kernel context of one transaction: its session (data stores and outcome) and its logger. */
public class TransactionContext extends KernelContext {

    public TransactionContext(KernelState session, Logger logger) {
        super(session, logger);
    }
}
