package com.s.results;

import com.s.he.TransactionResult;
import com.s.ids.Identifier;

/** Puts a routed message together: fields first, then {@link #build()}; named after its handler id. */
public final class ResultBuilder {

    public Object payload;
    public Identifier source;
    public Identifier target;
    public Identifier failed;
    public Identifier referenceId;

    public TransactionResult build() {
        String name = failed == null ? "" : failed.getName();
        return new TransactionResult(name, payload, source, target, failed, referenceId);
    }
}
