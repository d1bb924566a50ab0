/*
 * Checks cash permission in the card's usage-control tag when the terminal's transaction type
 * reports cash or cash advance; other transaction types are left alone. As in the cashback check,
 * the caller's condition picks the domestic flag when true and the international flag when false.
 * A refused flag runs the failure action, and the method always returns an empty Optional.
 */
package com.s.gk;

import com.s.assessment.Assessment;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.logging.Logger;
import com.s.tags.ApplicationUsageControl;
import com.s.tags.TransactionType;

import java.util.Optional;

public final class CashUsageCheck implements Assessment {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "Billing", "3.0.4");
    private com.s.data.TagStore cardData, terminalData;
    private com.s.assessment.Action failureAction;
    private com.s.assessment.Condition cvmRequirement;

    public CashUsageCheck(KernelContext core, com.s.assessment.Action onFailure, com.s.assessment.Condition cvmRequirement) {
        this.cardData = ((DataStores) core.getDataStores()).cardData();
        this.terminalData = ((DataStores) core.getDataStores()).terminalData();
        this.failureAction = onFailure;
        this.cvmRequirement = cvmRequirement;
    }

    private boolean isCashTransaction() {
        // The transaction type is dereferenced without a null test, so the terminal must hold this
        // tag whenever the check runs.
        TransactionType lowerEvent = (TransactionType) terminalData.get(156);
        return lowerEvent.isCash() || lowerEvent.isCashAdvance();
    }

    private Optional<Void> checkCashUsage() {
        // The usage-control tag is fetched before the cash test but read only inside the cash
        // branch, so non-cash transactions never dereference it.
        ApplicationUsageControl choiceTag = (ApplicationUsageControl) cardData.get(40711);

        if (!isCashTransaction()) return Optional.empty();

        if (cvmRequirement.evaluate()) {
            if (!choiceTag.validForDomesticCash()) {
                failureAction.execute();
            }
        } else {
            if (!choiceTag.validForInternationalCash()) {
                failureAction.execute();
            }
        }
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return checkCashUsage();
    }
}
