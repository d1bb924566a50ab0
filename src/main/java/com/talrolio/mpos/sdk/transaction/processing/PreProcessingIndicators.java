package com.talrolio.mpos.sdk.transaction.processing;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;

/**
 * The pre-processing indicators of one combination (EMV Book B 3.1), under the names the
 * pre-processing steps give them: isManualEntry marks the contactless application as not allowed,
 * isRefund the floor limit exceeded, isPinBypassed the CVM required limit exceeded, isContactless a
 * status check requested and isSigned a zero amount; qualifiers is the combination's copy of the TTQ.
 */
public final class PreProcessingIndicators {
    public TerminalTransactionQualifiers qualifiers;
    public boolean isManualEntry;
    public boolean isRefund;
    public boolean isPinBypassed;
    public boolean isContactless;
    public boolean isSigned;

    /** Bits of defaults stand for arguments left to their defaults (no qualifiers, allowed). */
    public PreProcessingIndicators(TerminalTransactionQualifiers qualifiers, boolean notAllowed, int defaults) {
        this.qualifiers = (defaults & 1) != 0 ? null : qualifiers;
        this.isManualEntry = (defaults & 2) == 0 && notAllowed;
    }
}
