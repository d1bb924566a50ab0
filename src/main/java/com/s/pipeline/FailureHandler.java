package com.s.pipeline;

import com.s.he.TransactionResult;

/** Takes a request whose handling failed, with the exception that stopped it. */
public interface FailureHandler {

    void onFailure(TransactionResult request, Exception error);
}
