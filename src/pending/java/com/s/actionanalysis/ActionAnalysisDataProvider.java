/*
 * Assembles TerminalActionAnalysisData for the action rule handlers from the action analysis
 * result, the terminal verification results and the kernel state.
 */
package com.s.actionanalysis;

import com.s.analysis.ActionAnalysisResult;
import com.s.bits.BitField;
import com.s.kernel.KernelState;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.verification.TerminalVerificationResults;

public final class ActionAnalysisDataProvider implements ValueProvider {
    @Override
    public final Object provide(PaymentSession session) {
        ActionAnalysisResult result = session.getProcessingData().actionAnalysisResult();
        TerminalVerificationResults tvr = session.getProcessingData().tvr();
        KernelState kernelState = session.getProcessingData().kernelState();
        // Arguments map positionally: kernel option bits SIXTH, SEVENTH, THIRD and FOURTH become
        // the interface-switch, online-on-CDA-failure, decline-if-expired and online-if-expired
        // flags; TVR byte2 bits FIFTH, SEVENTH and SIXTH become service not allowed, expired and
        // not yet effective; byte1 bit SIXTH becomes ICC data missing. Reordering any line
        // silently changes which handler sees which bit.
        return new TerminalActionAnalysisData(
                result.aac,
                kernelState.isPidLimitReached(),
                tvr.offlineDataAuthenticationWasNotPerformed(),
                tvr.cdaFailed(),
                result.tc,
                kernelState.options.isSet(BitField.Bit.SIXTH),
                kernelState.options.isSet(BitField.Bit.SEVENTH),
                tvr.byte2.isSet(BitField.Bit.FIFTH),
                tvr.cardAppearsOnTerminalExceptionFile(),
                tvr.byte1.isSet(BitField.Bit.SIXTH),
                tvr.byte2.isSet(BitField.Bit.SEVENTH),
                kernelState.options.isSet(BitField.Bit.THIRD),
                kernelState.options.isSet(BitField.Bit.FOURTH),
                tvr.byte2.isSet(BitField.Bit.SIXTH)
        );
    }
}
