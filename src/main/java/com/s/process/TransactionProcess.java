package com.s.process;

import com.s.core.StateMachine;
import com.s.he.TransactionResult;
import com.s.outcome.L2Error;

import java.util.ArrayList;
import java.util.List;

/** The parts a transaction flow runs for a message; a part may stop the process with an error. */
public abstract class TransactionProcess {

    /** One part of a process: a group of kernel steps or the action that reports the result. */
    public interface Part {
        void run(TransactionResult result, StateMachine state, TransactionProcess process);
    }

    protected final List<Part> parts = new ArrayList<>();
    private L2Error error;

    public void add(Part part) {
        parts.add(part);
    }

    /** Stops the process: no further part runs. */
    public void stop(L2Error error) {
        this.error = error;
    }

    /** The error the process was stopped with, or null. */
    public L2Error getError() {
        return error;
    }

    public abstract void run(TransactionResult result);
}
