/*
 * Chain step that drops a candidate whose AID is shorter than five characters by stopping the
 * chain, and otherwise passes the same context on to the next handler.
 */
package com.gardatia.candidate;

import com.gardatia.chain.ChainCallback;
import com.gardatia.chain.ChainHandler;
import com.gardatia.context.CandidateContext;

public final class AidLengthCheck implements ChainHandler {

    private final int minimumLength;

    public AidLengthCheck() {
        this.minimumLength = 5;
    }

    @Override
    public final void accept(ChainCallback interrupt, Object result) {
        CandidateContext context = (CandidateContext) result;
        // With the threshold of 5, an AID of length 4 stops the chain here, while length 5 or more
        // continues.
        if (context.getAid().length() < this.minimumLength) {
            context.configuration.getApplicationIdentifier();
            interrupt.stop();
            return;
        }
        interrupt.proceed(context);
    }
}
