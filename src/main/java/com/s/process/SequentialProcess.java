package com.s.process;

import com.s.core.StateMachine;
import com.s.he.TransactionResult;
import com.s.log.Logger;

/** Runs its parts one after the other over the flow's state until one stops it. */
public class SequentialProcess extends TransactionProcess {

    private final StateMachine state;
    private final Logger logger;

    public SequentialProcess(StateMachine state, Logger logger) {
        this.state = state;
        this.logger = logger;
    }

    @Override
    public void run(TransactionResult result) {
        for (Part part : parts) {
            part.run(result, state, this);
            if (getError() != null) {
                logger.debug("stopped: " + getError());
                return;
            }
        }
    }
}
