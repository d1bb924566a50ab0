/*
 * Runs the card usage restrictions as two chains over shared card, terminal and working data
 * stores. The constructor fills a Boolean precondition chain with two RestrictionStep entries
 * placed around the ATM usage check. It fills a Void chain with the cash, goods-and-services and
 * cashback checks. runChecks runs the usage chain only when the precondition chain reports true.
 * The static helpers give code outside the class access to the private tag lookups and to the
 * service-not-allowed setter.
 */
package com.s.gl;

import callbacks.RestrictionCallbacks;
import callbacks.RestrictionStep;

import com.s.assessment.Assessment;
import com.s.assessment.AssessmentChain;
import com.s.assessment.BooleanChain;
import com.s.assessment.VoidChain;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.logging.Logger;
import com.s.tags.Tag;
import com.s.tags.TerminalVerificationResults;

import java.util.Arrays;
import java.util.Optional;

public final class ProcessingRestrictions implements Assessment {
    private Logger logger = Logger.create("ContactlessReaderSdk::core", "Dashboard", "3.0.4");
    private com.s.data.TagStore cardData, ruleSource, workingData;
    private AssessmentChain<Boolean> preconditions;
    private AssessmentChain<Optional<Void>> usageChecks;

    public ProcessingRestrictions(KernelContext core) {
        this.cardData = ((DataStores) core.getDataStores()).cardData();
        this.ruleSource = ((DataStores) core.getDataStores()).terminalData();
        this.workingData = ((DataStores) core.getDataStores()).workingData();
        this.preconditions = new BooleanChain();
        this.usageChecks = new VoidChain();

        // Two separate callback objects are built, both given this instance. The first is passed
        // to every check as its failure action and the second as its domestic-or-international
        // condition.
        RestrictionCallbacks cvvFailure = new RestrictionCallbacks(this);
        RestrictionCallbacks cvvFailure1 = new RestrictionCallbacks(this);

        preconditions.add(new RestrictionStep(this, 0));
        preconditions.add(new com.s.gk.AtmUsageCheck(core, cvvFailure));
        preconditions.add(new RestrictionStep(this, 1));

        usageChecks.add(new com.s.gk.CashUsageCheck(core, cvvFailure, cvvFailure1));
        usageChecks.add(new com.s.usagecontrol.GoodsServicesUsageCheck(core, cvvFailure, cvvFailure1));
        usageChecks.add(new com.s.gk.CardAuthCheck(core, cvvFailure, cvvFailure1));
    }

    private Boolean secondaryPresent() {
        return cardData.get(24360) != null;
    }

    private boolean keysMatch() {
        Tag dynCardKey = ruleSource.get(40730);
        Tag arqcKey = cardData.get(24360);

        // An absent value on either side counts as a mismatch rather than a match.
        if (dynCardKey == null || arqcKey == null) {
            return false;
        }

        return Arrays.equals(dynCardKey.getValue().getBytes(), arqcKey.getValue().getBytes());
    }

    private void enableOutcome() {
        // The verification results tag is read from working data without a null test, so it must
        // already exist there when the flag is set.
        TerminalVerificationResults outcomeRegky1 = (TerminalVerificationResults) workingData.get(149);
        outcomeRegky1.setServiceNotAllowed();
    }

    private Boolean hasCardData() {
        return cardData.get(40711) != null;
    }

    private Optional<Void> runChecks() {
        // When the precondition chain does not report true, none of the usage checks is evaluated,
        // and the method still returns an empty Optional.
        boolean owned = preconditions.performAssessment();
        if (owned) {
            usageChecks.performAssessment();
        }
        return Optional.empty();
    }

    @Override
    public Object performAssessment() {
        return runChecks();
    }

    public static Boolean isSecondaryPresent(ProcessingRestrictions v) {
        return v.secondaryPresent();
    }

    public static void enableOutcomeStatic(ProcessingRestrictions v) {
        v.enableOutcome();
    }

    public static Boolean hasCardDataStatic(ProcessingRestrictions v) {
        return v.hasCardData();
    }

    public static boolean keysMatchStatic(ProcessingRestrictions v) {
        return v.keysMatch();
    }
}
