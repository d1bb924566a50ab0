/*
 * Builds and launches a sub-flow of steps on the session, with a CheckState factory for its state.
 * OptionalCheckStep always runs first and ResetStep last; AvailabilityStep and
 * TransactionProcessor sit between them only when the processing data's V is true.
 */
package com.payment.flows;


import com.core.pipeline.Emitter;
import com.payment.checks.AvailabilityStep;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.ValueProvider;
import com.payment.session.StepList;
import com.payment.state.CheckState;
import com.payment.state.CheckStateFactory;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CheckFlowStep
        implements ResultListener {

    private final ValueProvider<CheckState> stateFactory;

    @Override public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    public CheckFlowStep() {
        // The public constructor always uses CheckStateFactory; the private constructor is the
        // only way to supply another provider.
        this(new CheckStateFactory());
    }

    private CheckFlowStep(@NotNull ValueProvider<CheckState> stateFactory) {
        this.stateFactory = stateFactory;
    }

    @Override public final void onResult(@NotNull PaymentSession paymentSession) {
        ValueProvider<CheckState> factory = this.stateFactory;
        StepList steps = new StepList<>();
        steps.add(new com.payment.checks.OptionalCheckStep());
        boolean extended = paymentSession.getProcessingData().V;
        if (paymentSession.getProcessingData().V) {
            steps.add(new AvailabilityStep());
            steps.add(new com.s.cj.TransactionProcessor());
        }
        steps.add(new com.payment.checks.ResetStep());
        Unit unit = Unit.INSTANCE;
        // This step does not call resume itself; control continues through launch, whose factory
        // type matches the CheckState cast in ResetStep.
        paymentSession.launch(factory, steps);
    }
}
