package com.s.av;

import com.braroren.core.Kernel;
import com.braroren.flow.StepChain;
import com.braroren.preprocessing.PreProcessingStep;
import com.braroren.selection.SelectApplicationStep;
import com.braroren.tagcheck.TagLengthCheck;
import com.braroren.tlvdefaults.SetDefaultTlvParametersContactlessStep;

import org.jetbrains.annotations.NotNull;

/**
 * Contactless kernel setup that installs the full step chain in a fixed order.
 */
public final class ClKernel implements KernelConfig {

    @Override
    public final void configure(@NotNull Kernel kernel) {
        // Order matters: selection and pre-processing come first, then defaults, then tag length
        // adjustment before the length check, then the transaction steps through completion, each
        // step running after the previous one proceeds.
        kernel.setSteps(
                new StepChain()
                        .with(new SelectApplicationStep())
                        .with(new PreProcessingStep())
                        .with(new SetDefaultTlvParametersContactlessStep())
                        .with(new com.s.cm.TagLengthAdjuster())
                        .with(new TagLengthCheck())
                        .with(new com.braroren.gpo.InitiateApplicationProcessingStep())
                        .with(new com.braroren.records.ReadApplicationDataStep())
                        .with(new com.braroren.oda.OfflineDataAuthenticationStep())
                        .with(new com.lorlatec.readrecord.FlowStepChain())
                        .with(new com.braroren.restrictions.ProcessingRestrictionsStep())
                        .with(new com.braroren.riskmanagement.TerminalRiskManagementStep())
                        .with(new com.braroren.actionanalysis.TerminalActionAnalysisStep())
                        .with(new com.sdk.checkflow.TerminalCheckFlow())
                        .with(new com.braroren.cardaction.CardActionAnalysisStep())
                        .with(new com.braroren.completion.CompletionStep())
        );
    }

    @NotNull
    @Override
    public final String toString() {
        // Fixed label for this configuration, used as its string form.
        return "DPasClKernel";
    }
}
