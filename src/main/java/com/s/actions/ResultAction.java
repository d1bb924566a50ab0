package com.s.actions;

import com.s.core.FlowCallback;
import com.s.core.StateMachine;
import com.s.he.TransactionResult;
import com.s.process.TransactionProcess;
import com.s.sdk.ExecutionMode;

/**
 * The last part of a process: hands the callback the card data the session holds, on the
 * caller's thread (SYNC) or on a thread of its own (ASYNC).
 */
public class ResultAction implements TransactionProcess.Part {

    public static final String RESULT = "RESULT";

    private final FlowCallback callback;
    private final StateMachine state;
    private final ExecutionMode mode;

    public ResultAction(FlowCallback callback, StateMachine state, ExecutionMode mode) {
        this.callback = callback;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public void run(TransactionResult result, StateMachine machine, TransactionProcess process) {
        TransactionResult out = new TransactionResult(RESULT, state.getContext().getSession().getCardData());
        if (mode == ExecutionMode.ASYNC) {
            new Thread(() -> callback.onResult(out)).start();
        } else {
            callback.onResult(out);
        }
    }
}
