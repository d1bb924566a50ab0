package com.sdk.compliance;

import com.sdk.action.Action;
import com.sdk.compliancedata.ComplianceContext;
import com.sdk.compliancedata.ComplianceContextFactory;
import com.s.actionrules.CompliancePolicyHandler;
import com.sdk.compliancesteps.FifthComplianceStep;
import com.sdk.compliancesteps.FourthComplianceStep;
import com.sdk.compliancesteps.SecondComplianceStep;
import com.sdk.compliancesteps.ThirdComplianceStep;
import com.sdk.flow.ContextFactory;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.flow.StepChain;

import org.jetbrains.annotations.NotNull;

public final class ComplianceFlow implements ResultListener {

    // ============ Поля ============

    @NotNull
    private final ContextFactory<ComplianceContext> terminal;

    // ============ Конструкторы ============

    private ComplianceFlow(@NotNull ContextFactory<ComplianceContext> terminal) {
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
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        ContextFactory<ComplianceContext> block = terminal;
        // The five handlers run in this order, all sharing one ComplianceContext;
        // CompliancePolicyHandler runs before the numbered steps.
        you.runSubFlow(
                block,
                new StepChain()
                        .add(new CompliancePolicyHandler())
                        .add(new SecondComplianceStep())
                        .add(new ThirdComplianceStep())
                        .add(new FourthComplianceStep())
                        .add(new FifthComplianceStep())
        );
    }
}
