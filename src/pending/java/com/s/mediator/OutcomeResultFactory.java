/*
 * Turns a card or an exception into a TransactionResult. Each method fills a new
 * TransactionResultBuilder with a code from the OutcomeSet, a payload, this component's context as
 * the source and the caller's context. The methods differ only in the outcome code they pick, and
 * fail carries an ErrorPayload where the others carry a CardPayload.
 */
package com.s.mediator;

import com.s.hb.OutcomeSet;
import com.s.common.TraceContext;
import com.s.emv.CardRegistry;
import com.s.he.TransactionResult;
import com.s.result.TransactionResultBuilder;

public final class OutcomeResultFactory extends com.s.context.ContextComponent
        implements com.s.outcome.ResultFactory {

    /**
     * Codes are read from this set on every call, not copied at construction.
     */
    private OutcomeSet outcomes;

    public OutcomeResultFactory(OutcomeSet outcomes, TraceContext log) {
        super(log);
        this.outcomes = outcomes;
    }

    @Override
    public final TransactionResult routeToPrimary(TraceContext info, CardRegistry account) {
        TransactionResultBuilder factory = new TransactionResultBuilder();

        factory.code = this.outcomes.intermediateCode;

        factory.payload = new com.s.payload.CardPayload(account);

        factory.source = this.context;

        factory.context = info;

        return factory.build();
    }

    @Override
    public final TransactionResult decline(TraceContext error, CardRegistry account) {
        TransactionResultBuilder factory = new TransactionResultBuilder();

        factory.code = this.outcomes.declined;

        factory.payload = new com.s.payload.CardPayload(account);

        factory.source = this.context;

        factory.context = error;

        return factory.build();
    }

    @Override
    public final TransactionResult complete(TraceContext error, CardRegistry account) {
        TransactionResultBuilder factory = new TransactionResultBuilder();

        factory.code = this.outcomes.completeCode;

        factory.payload = new com.s.payload.CardPayload(account);

        factory.source = this.context;

        factory.context = error;

        return factory.build();
    }

    @Override
    public final TransactionResult fail(TraceContext error, Exception exception) {
        TransactionResultBuilder factory = new TransactionResultBuilder();

        factory.code = this.outcomes.errorCode;

        factory.payload = new com.s.result.ErrorPayload(exception);

        factory.source = this.context;

        factory.context = error;

        return factory.build();
    }

}
