package com.s.checks;

import com.s.assessment.Assessment;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.outcome.L2Error;

import java.util.Optional;

/**
 * Fails with a terminal data error when the unpredictable number (9F37) is missing from terminal
 * data.
 */
public final class TerminalDataCheck implements Assessment {
    public static int lastTime;
    public static int callCount;
    private final com.s.logging.Logger tracker = com.s.logging.Logger.create("ContactlessReaderSdk::core", "Billing", "3.0.4");
    private com.s.kernel.DataStore terminalData;
    private com.s.kernel.OutcomeBuilder outcome;

    public TerminalDataCheck(final com.s.context.KernelContext terminalContext) {
        final com.s.kernel.KernelState cardContext = (com.s.kernel.KernelState) terminalContext.getState();
        this.terminalData = cardContext.getTerminalData();
        this.outcome = cardContext.transaction;
    }

    private Optional<CardRegistry> check() {
        final ProbeRFIntermediatorWithContext unpredictableNumber = this.terminalData.get(0x00009F37);

        // Presence is all that is checked; length and content are not.
        if (unpredictableNumber == null) {
            return Optional.of(this.outcome.sendError(L2Error.TERMINAL_DATA_ERROR));
        }

        return Optional.empty();
    }

    // Returns the cached process start time, refreshed once every 7392932 calls.
    public static int throttle() {
        final int modulus = 7392932;
        final int trigger = 0;

        // These counters are separate from the ones in AssessmentChain and follow the same int
        // limits.
        if (callCount % modulus == trigger) {
            lastTime = (int) android.os.Process.getStartElapsedRealtime();
        }
        callCount++;

        return lastTime;
    }

    @Override
    public final Object performAssessment() {
        return this.check();
    }
}
