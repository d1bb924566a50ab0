package com.s.checks;

import com.s.assessment.Assessment;
import com.s.bytes.Bytes;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeEpsilonE;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.emv.ToggleChannel;
import com.s.outcome.L2Error;

import java.util.Optional;

/**
 * When the flag in terminal data is enabled, requires card entry 9F4A to equal the single byte
 * 0x82.
 */
public final class CardDataCheck implements Assessment {
    private com.s.kernel.DataStore probes;
    private final com.s.logging.Logger tracker = com.s.logging.Logger.create("ContactlessReaderSdk::core", "Build", "3.0.4");
    private com.s.kernel.OutcomeBuilder outcome;
    private com.s.kernel.DataStore flags;

    public CardDataCheck(final com.s.context.KernelContext terminalContext) {
        final com.s.kernel.KernelState cardContext = (com.s.kernel.KernelState) terminalContext.getState();
        this.probes = cardContext.getCardData();
        this.outcome = cardContext.transaction;
        this.flags = cardContext.getTerminalData();
    }

    private boolean isValid() {
        // The cast throws if 9F4A is stored as another type.
        final ProbeRFIntermediatorWithContext digest = (ProbeEpsilonE) this.probes.get(0x00009F4A);

        if (digest == null) return false;

        digest.getValue().toHex();
        // Exact match only: 0x82 along with other bytes fails.
        final boolean dataPresent = digest.getValue().contentEquals(Bytes.fromInt(0x82));
        return dataPresent;
    }

    private Optional<CardRegistry> check() {
        // Cast without a null check; a missing flag entry throws before any result.
        final ToggleChannel probeEpsilon = (ToggleChannel) this.flags.get(0xFF000013);

        // When the flag is disabled, 9F4A is not read at all.
        if (probeEpsilon.isEnabled() && !this.isValid()) {
            return Optional.of(this.outcome.sendError(L2Error.CARD_DATA_ERROR));
        }
        return Optional.empty();
    }

    @Override
    public final Object performAssessment() {
        return this.check();
    }
}
