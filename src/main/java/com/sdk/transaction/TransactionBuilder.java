package com.sdk.transaction;

import com.s.he.TransactionResult;
import com.s.notification.Notifiable;
import com.sdk.naming.SdkName;

/** Assembles a message between SDK actors: its name (failed), target, origin and notifiable payload. */
public final class TransactionBuilder {
    public String failed;
    public SdkName target;
    public SdkName originSdkSessionKey;
    public Notifiable notifiable;

    /** The message; one without a name, target or origin is refused. */
    public TransactionResult build() {
        if (failed == null || target == null || originSdkSessionKey == null) {
            throw new IllegalStateException("message needs a name, a target and an origin");
        }
        return new TransactionResult(failed, notifiable, target, originSdkSessionKey);
    }
}
