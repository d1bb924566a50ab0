package com.s.flow;

import com.s.core.FlowCallback;
import com.s.data.Configuration;
import com.s.he.TransactionResult;
import com.s.kernel.KernelState;
import com.s.kernel.OutcomeBuilder;
import com.s.log.Logger;
import com.s.outcome.L2Error;
import com.s.process.TransactionProcess;
import com.s.sdk.ExecutionMode;

import java.util.List;

/** A kernel flow: builds the process of its steps over its state and runs it for a message. */
public abstract class TransactionFlow {

    protected final FlowCallback callback;
    protected final FlowState state;
    private final KernelState session;
    private final List<Logger> loggers;
    private final ExecutionMode mode;

    protected TransactionFlow(FlowCallback callback, KernelState session, FlowState state, List<Logger> loggers, ExecutionMode mode) {
        this.callback = callback;
        this.session = session;
        this.state = state;
        this.loggers = loggers;
        this.mode = mode;
    }

    public ExecutionMode getMode() {
        return mode;
    }

    public abstract TransactionProcess createProcess();

    public abstract Configuration getConfiguration();

    /**
     * Runs a new process for the message with a fresh outcome in the session; returns the error
     * the process stopped with, or null when it ran to its end.
     */
    public L2Error start(TransactionResult message) {
        for (Logger logger : loggers) {
            logger.debug("start " + message.getName());
        }
        session.transaction = new OutcomeBuilder();
        TransactionProcess process = createProcess();
        process.run(message);
        return process.getError();
    }
}
