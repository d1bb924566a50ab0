package com.s.engine;

import com.s.callback.StepCallback;
import com.s.flow.FlowState;
import com.s.he.TransactionResult;

/** One step of the kernel flow, run with the previous step's result and the session state. */
public interface Step {

    void execute(TransactionResult result, FlowState state, StepCallback callback);
}
