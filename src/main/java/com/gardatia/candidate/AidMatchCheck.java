package com.gardatia.candidate;

import com.gardatia.chain.ChainCallback;
import com.gardatia.chain.ChainHandler;
import com.gardatia.context.CandidateContext;

/**
 * Goes on only when the card's ADF name matches the configured AID: the same, or longer and
 * starting with it (partial selection).
 */
public final class AidMatchCheck implements ChainHandler {

    @Override
    public final void accept(ChainCallback interrupt, Object result) {
        CandidateContext context = (CandidateContext) result;
        String configured = context.configuration.getApplicationIdentifier();
        if (configured.isEmpty() || !context.getAid().toUpperCase().startsWith(configured.toUpperCase())) {
            interrupt.stop();
            return;
        }
        interrupt.proceed(context);
    }
}
