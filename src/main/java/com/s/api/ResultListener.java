package com.s.api;

import com.s.he.TransactionResult;

/** Takes the reply a request handler produces for a request. */
public interface ResultListener {

    void onResult(TransactionResult result);
}
