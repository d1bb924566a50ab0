/*
 * Runs a compliance sub-flow on a payment session: when a result arrives, it hands the session a
 * ComplianceContext provider and a five-handler SessionPipeline to execute through runSubFlow.
 * receive casts the incoming object to PaymentSession and passes it, with the emitter, to
 * ResultListener.Dispatcher.receive. The provider is fixed at construction and reused on every
 * call.
 */
package com.sdk.compliance;

import com.core.pipeline.Emitter;
import com.sdk.compliancedata.ComplianceContext;
import com.sdk.compliancedata.ComplianceContextFactory;
import com.s.actionrules.CompliancePolicyHandler;
import com.sdk.compliancesteps.FifthComplianceStep;
import com.sdk.compliancesteps.FourthComplianceStep;
import com.sdk.compliancesteps.SecondComplianceStep;
import com.sdk.compliancesteps.ThirdComplianceStep;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import org.jetbrains.annotations.NotNull;

public final class ComplianceFlow implements ResultListener {

    // ============ Поля ============

    @NotNull
    private final ValueProvider<ComplianceContext> terminal;

    // ============ Конструкторы ============

    private ComplianceFlow(@NotNull ValueProvider<ComplianceContext> terminal) {
        // The private constructor is the only place this provider is set, and every onResult call
        // reuses it.
        this.terminal = terminal;
    }

    /**
     * The public constructor always builds the sub-flow context from a new
     * ComplianceContextFactory.
     */
    public ComplianceFlow() {
        this(new ComplianceContextFactory());
    }

    // ============ Публичные методы ============

    @Override
    public void receive(Emitter action, Object o) {
        // The cast throws ClassCastException if o is not a PaymentSession.
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        // A new pipeline and new handler instances are built on each call, so no handler object is
        // reused across sessions.
        ValueProvider<ComplianceContext> block = terminal;
        // The five handlers run in this order, all sharing one ComplianceContext;
        // CompliancePolicyHandler runs before the numbered steps.
        you.runSubFlow(
                block,
                new SessionPipeline()
                        .chain(new CompliancePolicyHandler())
                        .chain(new SecondComplianceStep())
                        .chain(new ThirdComplianceStep())
                        .chain(new FourthComplianceStep())
                        .chain(new FifthComplianceStep())
        );
    }
}
