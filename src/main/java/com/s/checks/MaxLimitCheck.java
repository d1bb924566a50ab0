package com.s.checks;

import com.s.assessment.Assessment;
import com.s.bytes.ByteUtils;
import com.s.bytes.Bytes;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.outcome.L2Error;
import com.s.outcome.OutcomeStatus;
import com.s.outcome.StartPoint;

import java.util.Optional;

/**
 * Sends select-next, restarting at C, when the amount is greater than the limit in FF000002.
 */
public final class MaxLimitCheck implements Assessment {

    private com.s.kernel.DataStore transactionData;
    private final com.s.logging.Logger tracker = com.s.logging.Logger.create("ContactlessReaderSdk::core", "Connect", "3.0.4");
    private com.s.kernel.OutcomeBuilder outcome;
    private com.s.kernel.DataStore terminalData;

    public MaxLimitCheck(final com.s.context.KernelContext terminalContext) {
        final com.s.kernel.KernelState cardContext = (com.s.kernel.KernelState) terminalContext.getState();
        this.transactionData = cardContext.getTransactionData();
        this.outcome = cardContext.transaction;
        this.terminalData = cardContext.getTerminalData();
    }

    private Optional<CardRegistry> check() {
        // Neither entry is null-checked, so this step needs amount and limit present, for example
        // by running after the amount check.
        final ProbeRFIntermediatorWithContext amountAuthorized = this.transactionData.get(0x00009F02);
        final ProbeRFIntermediatorWithContext maxTarget = this.terminalData.get(0xFF000002);

        final byte[] amountAuthorizedData = amountAuthorized.getValue().toByteArray();
        final byte[] maxTargetData = maxTarget.getValue().toByteArray();

        Bytes.wrap(amountAuthorizedData).toHex();
        Bytes.wrap(maxTargetData).toHex();

        // Compares only the amount's length in bytes, so the limit must be at least that long;
        // equal lengths make a byte-wise comparison of same-size amounts.
        final int compareToResult = ByteUtils.compare(amountAuthorizedData, 0, maxTargetData, 0, amountAuthorizedData.length);

        // Only a result of exactly 1 counts as over the limit; an amount equal to the limit
        // passes.
        if (compareToResult == 1) {
            // Amount above the limit: ask for the next application, restarting at C
            final L2Error error = L2Error.MAX_LIMIT_EXCEEDED;
            // Field-off request -1 is set on the shared outcome parameters before the signal
            // copies them.
            this.outcome.outcomeParameterSet.setFieldOffRequest((byte) -1);
            this.outcome.outcomeParameterSet.setStatus(OutcomeStatus.SELECT_NEXT);
            this.outcome.outcomeParameterSet.setStart(StartPoint.C);
            this.outcome.errorIndication.setL2Error(error);
            // Discretionary data must be built before it is attached to the signal below.
            this.outcome.createDiscretionaryData();
            final com.s.kernel.OutSignal outSignal = this.outcome.outSignal;
            outSignal.outcomeParameterSet = this.outcome.outcomeParameterSet;
            return Optional.of(outSignal.withDiscretionaryData(this.outcome.discretionaryData).build());
        }
        return Optional.empty();
    }

    @Override
    public final Object performAssessment() {
        return this.check();
    }
}
