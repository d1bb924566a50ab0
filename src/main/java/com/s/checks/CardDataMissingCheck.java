package com.s.checks;

import com.s.assessment.Assessment;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.outcome.L2Error;

import java.util.Optional;

/**
 * Fails with card data missing when any of 5A, 5F24 or 8C is absent from card data.
 */
public final class CardDataMissingCheck implements Assessment {
    private com.s.kernel.DataStore cardData;
    private final com.s.logging.Logger tracker = com.s.logging.Logger.create("ContactlessReaderSdk::core", "Dashboard", "3.0.4");
    private com.s.kernel.OutcomeBuilder outcome;

    public CardDataMissingCheck(final com.s.context.KernelContext terminalContext) {
        final com.s.kernel.KernelState cardContext = (com.s.kernel.KernelState) terminalContext.getState();
        this.cardData = cardContext.getCardData();
        this.outcome = cardContext.transaction;
    }

    private Optional<CardRegistry> check() {
        final ProbeRFIntermediatorWithContext pan = this.cardData.get(0x00005A);
        final ProbeRFIntermediatorWithContext pdol = this.cardData.get(0x00005F24);
        final ProbeRFIntermediatorWithContext track2EquivalentData = this.cardData.get(0x00008C);

        // All three are needed; one missing is enough to fail, and empty values still pass.
        if (pan == null || pdol == null || track2EquivalentData == null) {
            return Optional.of(this.outcome.sendError(L2Error.CARD_DATA_MISSING));
        }

        pan.getValue().toHex();
        pdol.getValue().toHex();
        track2EquivalentData.getValue().toHex();

        return Optional.empty();
    }

    @Override
    public final Object performAssessment() {
        return this.check();
    }
}
