package com.s.transaction;

/** Whether a transaction is still running; completed once its outcome was handled. */
public final class TransactionProgress {

    private volatile boolean complete;

    public void complete() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
