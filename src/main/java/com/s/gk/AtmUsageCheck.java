/*
 * Decides whether the card's usage-control tag allows the current terminal setting. The terminal
 * counts as an ATM only when its terminal type reports one of three ATM variants and its
 * additional capabilities report cash capability. performAssessment delegates to checkAtmUsage,
 * which asks isAtmTransaction and then checks the matching usage flag. On refusal it runs the
 * caller's failure action and returns FALSE; otherwise it returns TRUE.
 */
package com.s.gk;

import com.s.assessment.Assessment;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.logging.Logger;
import com.s.tags.AdditionalTerminalCapabilities;
import com.s.tags.ApplicationUsageControl;
import com.s.tags.TerminalType;

public final class AtmUsageCheck implements Assessment {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "Build", "3.0.4");
    private com.s.data.TagStore cardData, terminalData;
    private com.s.assessment.Action failureAction;

    public AtmUsageCheck(KernelContext core, com.s.assessment.Action onFailure) {
        this.cardData = ((DataStores) core.getDataStores()).cardData();
        this.terminalData = ((DataStores) core.getDataStores()).terminalData();
        this.failureAction = onFailure;
    }

    private boolean isAtmTransaction() {
        AdditionalTerminalCapabilities dClass = (AdditionalTerminalCapabilities) terminalData.get(40768);
        TerminalType cClass = (TerminalType) terminalData.get(40757);

        // If either terminal tag is missing, the terminal is treated as a non-ATM terminal, so the
        // card's non-ATM permission decides the outcome.
        if (cClass == null || dClass == null) return false;

        return (cClass.isAtmOnlineOnly() || cClass.isAtmOfflineWithOnline() || cClass.isAtmOfflineOnly())
                && dClass.hasCashCapability();
    }

    private Boolean checkAtmUsage() {
        ApplicationUsageControl choiceTag = (ApplicationUsageControl) cardData.get(40711);

        // The card's usage-control tag is dereferenced on both branches without a null test, so it
        // must be present before this check runs.
        if (isAtmTransaction()) {
            if (!choiceTag.validAtAtms()) {
                failureAction.execute();
                return Boolean.FALSE;
            }
        } else {
            if (!choiceTag.validAtNonAtmTerminals()) {
                failureAction.execute();
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public Object performAssessment() {
        return checkAtmUsage();
    }
}
