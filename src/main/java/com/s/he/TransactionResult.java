package com.s.he;

/** A message passed between the kernel's sessions: a name and its payload. */
public class TransactionResult {

    private final String name;
    private final Object payload;

    public TransactionResult(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }

    public String getName() {
        return name;
    }

    public Object getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "TransactionResult(" + name + ")";
    }
}
