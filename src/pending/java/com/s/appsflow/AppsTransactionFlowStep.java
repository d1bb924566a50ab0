/*
 * Starts the apps transaction sub-flow. When the session state holds data, it launches the stored
 * value provider with an execution step followed by a PIN verification step; otherwise it reports
 * error code 0 through ErrorReporter.
 */
package com.s.appsflow;


import com.core.pipeline.Emitter;
import com.s.appsdata.AppsTransactionData;
import com.s.appsdata.AppsTransactionDataProvider;
import com.s.appsexecution.AppsExecutionStep;
import com.s.pin.PinVerificationStep;
import com.s.ed.ValueProvider;
import com.s.workflow.ErrorReporter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.workflow.StepListBuilder;

import org.jetbrains.annotations.NotNull;

public final class AppsTransactionFlowStep implements ResultListener {
    private final ValueProvider<AppsTransactionData> provider;

    /**
     * The provider is fixed at construction, and the public constructor always supplies an
     * AppsTransactionDataProvider.
     */
    private AppsTransactionFlowStep(@NotNull ValueProvider<AppsTransactionData> executeAppsTransaction) {
        this.provider = executeAppsTransaction;
    }

    public AppsTransactionFlowStep() {
        this(new AppsTransactionDataProvider());
    }

    @Override
    public final void receive(Emitter runner, Object data) {
        // A payload that is not a PaymentSession fails the cast before delegation.
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        if (session.getState().data == null) {
            // Mask 7 leaves all optional error arguments at their defaults.
            ErrorReporter.Defaults.reportError(session, 0, null, false, 7);
        } else {
            session.launch(this.provider, new StepListBuilder()
                    .add(new AppsExecutionStep())
                    .add(new PinVerificationStep()));
        }
    }
}
