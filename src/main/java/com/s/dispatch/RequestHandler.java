package com.s.dispatch;

import com.s.api.Components;
import com.s.he.TransactionResult;
import com.s.pipeline.FailureHandler;

/**
 * Handles one request with the module's components; a request that cannot be served goes to the
 * failure handler instead of a reply.
 */
public interface RequestHandler {

    void handle(TransactionResult input, Components components, FailureHandler context);
}
