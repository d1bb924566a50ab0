package com.s.he;

import com.s.ids.Identifier;

/**
 * A message passed between the kernel's sessions: a name and its payload. A routed message also
 * names its sender (source), its addressee (target), the id that selects the addressee's handler
 * (failed) and the id of the request it answers (referenceId).
 */
public class TransactionResult {

    private final String name;
    private final Object payload;
    private final Identifier source;
    private final Identifier target;
    private final Identifier failed;
    private final Identifier referenceId;

    public TransactionResult(String name, Object payload) {
        this(name, payload, null, null, null, null);
    }

    public TransactionResult(String name, Object payload, Identifier source, Identifier target,
                             Identifier failed, Identifier referenceId) {
        this.name = name;
        this.payload = payload;
        this.source = source;
        this.target = target;
        this.failed = failed;
        this.referenceId = referenceId;
    }

    public String getName() {
        return name;
    }

    public Object getPayload() {
        return payload;
    }

    public Identifier getSource() {
        return source;
    }

    public Identifier getTarget() {
        return target;
    }

    /** The id that selects the handler of the addressee's current state. */
    public Identifier getFailed() {
        return failed;
    }

    public Identifier getReferenceId() {
        return referenceId;
    }

    @Override
    public String toString() {
        return "TransactionResult(" + name + ")";
    }
}
