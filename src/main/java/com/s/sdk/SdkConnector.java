package com.s.sdk;

import com.s.he.TransactionResult;

/** The SDK's message bus as a module sees it: sends a routed message to its target. */
public interface SdkConnector {

    void send(TransactionResult result);
}
