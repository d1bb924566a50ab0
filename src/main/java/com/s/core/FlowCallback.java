package com.s.core;

import com.s.he.TransactionResult;

/** The outside of a transaction flow: takes its steps' card commands, error outcomes and its result. */
public interface FlowCallback {

    void onResult(TransactionResult result);
}
