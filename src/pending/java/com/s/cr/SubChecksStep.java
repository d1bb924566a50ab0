package com.s.cr;

import com.sdk.afl.PrepareStep;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.m.FlowRunner;

import org.jetbrains.annotations.NotNull;

/**
 * Runs prepare, evaluate and complete in that order within a fresh sub-check context.
 */
public final class SubChecksStep implements ResultListener {

    private final SubChecksContextFactory contextFactory;

    private SubChecksStep(@NotNull SubChecksContextFactory contextFactory) {
        this.contextFactory = contextFactory;
    }

    public SubChecksStep() {
        this(new SubChecksContextFactory());
    }

    @Override
    public final void execute(FlowRunner runner, Object context) {
        ResultListener.DefaultImpls.execute(this, runner, (PaymentSession) context);
    }

    @Override
    public final void process(@NotNull PaymentSession payload) {
        // Each step sees the context built by contextFactory for this run.
        payload.run(contextFactory,
                new com.s.ed.StepChain()
                        .add(new PrepareStep())
                        .add(new com.sdk.afl.EvaluateStep())
                        .add(new com.sdk.afl.CompleteStep()));
    }
}
