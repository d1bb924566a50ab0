/*
 * Checks cashback permission in the card's usage-control tag, but only when the terminal's
 * amount-other value is present and is not six zero bytes. The caller's condition chooses the
 * flag: true selects the domestic cashback flag and false the international one. A refused flag
 * runs the failure action. The method always returns an empty Optional, so callers learn of a
 * refusal only through that action.
 */
package com.s.gk;

import com.s.assessment.Assessment;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.logging.Logger;
import com.s.tags.AmountOther;
import com.s.tags.ApplicationUsageControl;
import com.s.tags.Tag;

import java.util.Arrays;
import java.util.Optional;

public final class CardAuthCheck implements Assessment {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "As", "3.0.4");
    private com.s.data.TagStore dataReader, statusPort;
    private com.s.assessment.Action failureAction;
    private com.s.assessment.Condition cvmRequirement;

    public CardAuthCheck(KernelContext core, com.s.assessment.Action onFailure, com.s.assessment.Condition cvmRequirement) {
        this.dataReader = ((DataStores) core.getDataStores()).cardData();
        this.statusPort = ((DataStores) core.getDataStores()).terminalData();
        this.failureAction = onFailure;
        this.cvmRequirement = cvmRequirement;
    }

    private boolean hasCardData() {
        Tag dualTag = (AmountOther) statusPort.get(40707);
        if (dualTag == null) return false;
        byte[] card = dualTag.getValue().getBytes();
        // For example, an amount-other value of 00 00 00 00 01 00 differs from the six zero bytes
        // and counts as present. A value of any other length also never equals them.
        return !Arrays.equals(card, new byte[]{0, 0, 0, 0, 0, 0});
    }

    private Optional<Void> compareArqc() {
        ApplicationUsageControl choiceTag = (ApplicationUsageControl) dataReader.get(40711);

        // When no cashback amount is present, the method returns before evaluating the condition
        // and never reads the usage flags.
        if (!hasCardData()) return Optional.empty();

        if (cvmRequirement.evaluate()) {
            if (!choiceTag.allowsDomesticCashback()) {
                failureAction.execute();
            }
        } else {
            if (!choiceTag.allowsInternationalCashback()) {
                failureAction.execute();
            }
        }
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return compareArqc();
    }
}
