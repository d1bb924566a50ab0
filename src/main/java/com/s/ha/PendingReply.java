/*
 * Holds one reply until the waiting awaitResult caller collects it.
 */
package com.s.ha;

public final class PendingReply {
    com.s.he.TransactionResult result;

    public PendingReply(com.s.he.TransactionResult result) {
        this.result = result;
    }
}
