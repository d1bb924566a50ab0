package com.s.checks;

import com.s.assessment.Assessment;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.hl.TransactionStatus2;

import java.util.Optional;

/**
 * Fails the transaction when amount authorised (9F02) is absent from transaction data.
 */
public final class AmountPresentCheck implements Assessment {

    private com.s.kernel.DataStore transactionData;
    private final com.s.logging.Logger tracker = com.s.logging.Logger.create("ContactlessReaderSdk::core", "As", "3.0.4");
    private com.s.kernel.OutcomeBuilder outcome;

    public AmountPresentCheck(final com.s.context.KernelContext terminalContext) {
        final com.s.kernel.KernelState cardContext = (com.s.kernel.KernelState) terminalContext.getState();
        this.transactionData = cardContext.getTransactionData();
        this.outcome = cardContext.transaction;
    }

    private Optional<CardRegistry> check() {
        final ProbeRFIntermediatorWithContext amount = this.transactionData.get(0x00009F02);

        // Only absence is tested; a present but empty value passes.
        if (amount == null) {
            // The status is sent as an instruction, not an error.
            return Optional.of(this.outcome.sendInstruction(TransactionStatus2.AMOUNT_NOT_PRESENT));
        }

        return Optional.empty();
    }

    @Override
    public final Object performAssessment() {
        return this.check();
    }
}
