/*
 * Runs a child session whose context comes from a SubChecksContextFactory and passes it through
 * PrepareStep, EvaluateStep and CompleteStep in that order. onResult itself writes no data; the
 * chained steps do the work.
 */
package com.s.cr;


import com.s.ed.SessionPipeline;
import com.sdk.afl.PrepareStep;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class SubChecksStep implements ResultListener {

    private final SubChecksContextFactory contextFactory;

    private SubChecksStep(@NotNull SubChecksContextFactory contextFactory) {
        this.contextFactory = contextFactory;
    }

    public SubChecksStep() {
        // Each step instance gets its own new factory.
        this(new SubChecksContextFactory());
    }

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        payload.run(contextFactory,
                new SessionPipeline()
                        .chain(new PrepareStep())
                        .chain(new com.sdk.afl.EvaluateStep())
                        .chain(new com.sdk.afl.CompleteStep()));
    }
}
