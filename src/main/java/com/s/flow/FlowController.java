package com.s.flow;

import com.s.he.TransactionResult;

import java.util.function.Consumer;

/** What the steps of a card flow run against: the transaction's data stores and the way out for their messages. */
public class FlowController {

    private final Object dataStores;
    private final Consumer<TransactionResult> output;

    public FlowController(Object dataStores, Consumer<TransactionResult> output) {
        this.dataStores = dataStores;
        this.output = output;
    }

    /** The data stores (a {@link com.s.gw.DeviceGroup}). */
    public Object dataStores() {
        return dataStores;
    }

    /** Hands a message of a step (a card command, an outcome) to the flow's outside. */
    public void emit(TransactionResult result) {
        output.accept(result);
    }
}
