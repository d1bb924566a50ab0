/*
 * Configures a Kernel with a fixed sequence of contactless processing steps, from application
 * selection through completion. configure passes setSteps one SessionPipeline whose chain order is
 * the execution order. toString gives a constant kernel name.
 */
package com.s.av;

import com.braroren.core.Kernel;
import com.s.ed.SessionPipeline;
import com.braroren.preprocessing.PreProcessingStep;
import com.braroren.selection.SelectApplicationStep;
import com.braroren.tagcheck.TagLengthCheck;
import com.braroren.tlvdefaults.SetDefaultTlvParametersContactlessStep;

import org.jetbrains.annotations.NotNull;

public final class ClKernel implements KernelConfig {

    @Override
    public final void configure(@NotNull Kernel kernel) {
        // Each chain call appends, so moving an entry changes when it runs relative to the others.
        // In this order, the default TLV parameters and the tag length adjustment come before
        // TagLengthCheck.
        kernel.setSteps(
                new SessionPipeline()
                        .chain(new SelectApplicationStep())
                        .chain(new PreProcessingStep())
                        .chain(new SetDefaultTlvParametersContactlessStep())
                        .chain(new com.s.cm.TagLengthAdjuster())
                        .chain(new TagLengthCheck())
                        .chain(new com.braroren.gpo.InitiateApplicationProcessingStep())
                        .chain(new com.braroren.records.ReadApplicationDataStep())
                        .chain(new com.braroren.oda.OfflineDataAuthenticationStep())
                        .chain(new com.lorlatec.readrecord.FlowStepChain())
                        .chain(new com.braroren.restrictions.ProcessingRestrictionsStep())
                        .chain(new com.braroren.riskmanagement.TerminalRiskManagementStep())
                        .chain(new com.braroren.actionanalysis.TerminalActionAnalysisStep())
                        .chain(new com.sdk.checkflow.TerminalCheckFlow())
                        .chain(new com.braroren.cardaction.CardActionAnalysisStep())
                        .chain(new com.braroren.completion.CompletionStep())
        );
    }

    @NotNull
    @Override
    public final String toString() {
        // Constant name; it does not reflect the steps installed by configure.
        return "DPasClKernel";
    }
}
