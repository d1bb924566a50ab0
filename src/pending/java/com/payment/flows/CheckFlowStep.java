package com.payment.flows;

import com.payment.checks.AvailabilityStep;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.session.StateFactory;
import com.payment.session.StepList;
import com.payment.state.CheckState;
import com.payment.state.CheckStateFactory;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CheckFlowStep
        implements ResultListener {

    private final StateFactory<CheckState> stateFactory;

    @Override public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    public CheckFlowStep() {
        this(new CheckStateFactory());
    }

    private CheckFlowStep(@NotNull StateFactory<CheckState> stateFactory) {
        this.stateFactory = stateFactory;
    }

    @Override public final void execute(@NotNull PaymentSession paymentSession) {
        StateFactory<CheckState> factory = this.stateFactory;
        StepList steps = new StepList<>();
        steps.add(new com.payment.checks.OptionalCheckStep());
        boolean extended = paymentSession.processingData().V;
        if (paymentSession.processingData().V) {
            steps.add(new AvailabilityStep());
            steps.add(new com.s.cj.TransactionProcessor());
        }
        steps.add(new com.payment.checks.ResetStep());
        Unit unit = Unit.INSTANCE;
        paymentSession.runSteps(factory, steps);
    }
}
