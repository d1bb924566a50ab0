package com.s.transaction;

import com.s.fc.Callbacks;
import com.s.gateway.TransactionContext;

/** One running transaction: the caller's callbacks and its progress. */
public final class TransactionInfo implements TransactionContext {

    public final Callbacks callbacks;
    public final TransactionProgress state = new TransactionProgress();

    public TransactionInfo(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
