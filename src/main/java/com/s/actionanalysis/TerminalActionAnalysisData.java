/*
 * Immutable snapshot of fourteen boolean flags that the terminal action rule handlers read from a
 * payment session to choose between resuming, declining, going online, switching interface or
 * reporting the PID limit. ActionAnalysisDataProvider fills it from the action analysis result,
 * the TVR bytes and kernel option bits. Each handler casts session.data() back to this type and
 * reads only the flags it needs. Equality, hashing and the text form all cover every flag, so two
 * snapshots with the same fourteen values are interchangeable.
 */
package com.s.actionanalysis;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields are public and final, so a snapshot cannot change after construction; a different outcome
 * needs a new instance.
 */
public final class TerminalActionAnalysisData {
    public final boolean isAAC;
    public final boolean pidLimitReached;
    public final boolean offlineDataAuthenticationWasNotPerformed;
    public final boolean cdaFailed;
    public final boolean isTc;
    public final boolean switchOtherInterfaceIfOdaFailed;
    public final boolean processOnlineIfCdaFailed;
    public final boolean requestedServiceNotAllowedForCardProduct;
    public final boolean cardAppearsOnTerminalExceptionFile;
    public final boolean iccDataMissing;
    public final boolean expiredApplication;
    public final boolean declineIfCardExpired;
    public final boolean processOnlineIfCardExpired;
    public final boolean applicationNotEffectiveYet;

    /**
     * All fourteen parameters are booleans, so passing them in the wrong order still compiles;
     * callers such as ActionAnalysisDataProvider must keep exactly this order, for example isTc
     * fifth and applicationNotEffectiveYet last.
     */
    public TerminalActionAnalysisData(boolean isAAC, boolean pidLimitReached, boolean offlineDataAuthenticationWasNotPerformed, boolean cdaFailed, boolean isTc, boolean switchOtherInterfaceIfOdaFailed, boolean processOnlineIfCdaFailed, boolean requestedServiceNotAllowedForCardProduct, boolean cardAppearsOnTerminalExceptionFile, boolean iccDataMissing, boolean expiredApplication, boolean declineIfCardExpired, boolean processOnlineIfCardExpired, boolean applicationNotEffectiveYet) {
        this.isAAC = isAAC;
        this.pidLimitReached = pidLimitReached;
        this.offlineDataAuthenticationWasNotPerformed = offlineDataAuthenticationWasNotPerformed;
        this.cdaFailed = cdaFailed;
        this.isTc = isTc;
        this.switchOtherInterfaceIfOdaFailed = switchOtherInterfaceIfOdaFailed;
        this.processOnlineIfCdaFailed = processOnlineIfCdaFailed;
        this.requestedServiceNotAllowedForCardProduct = requestedServiceNotAllowedForCardProduct;
        this.cardAppearsOnTerminalExceptionFile = cardAppearsOnTerminalExceptionFile;
        this.iccDataMissing = iccDataMissing;
        this.expiredApplication = expiredApplication;
        this.declineIfCardExpired = declineIfCardExpired;
        this.processOnlineIfCardExpired = processOnlineIfCardExpired;
        this.applicationNotEffectiveYet = applicationNotEffectiveYet;
    }

    /**
     * Compares every flag in field order and returns at the first mismatch; because the class is
     * final, the instanceof check cannot accept a subclass with extra state, and a null argument
     * fails it and returns false.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (!(o instanceof TerminalActionAnalysisData)) return false;

        TerminalActionAnalysisData data = (TerminalActionAnalysisData) o;

        if (isAAC != data.isAAC) return false;
        if (pidLimitReached != data.pidLimitReached) return false;
        if (offlineDataAuthenticationWasNotPerformed != data.offlineDataAuthenticationWasNotPerformed) return false;
        if (cdaFailed != data.cdaFailed) return false;
        if (isTc != data.isTc) return false;
        if (switchOtherInterfaceIfOdaFailed != data.switchOtherInterfaceIfOdaFailed) return false;
        if (processOnlineIfCdaFailed != data.processOnlineIfCdaFailed) return false;
        if (requestedServiceNotAllowedForCardProduct != data.requestedServiceNotAllowedForCardProduct) return false;
        if (cardAppearsOnTerminalExceptionFile != data.cardAppearsOnTerminalExceptionFile)
            return false;
        if (iccDataMissing != data.iccDataMissing) return false;
        if (expiredApplication != data.expiredApplication) return false;
        if (declineIfCardExpired != data.declineIfCardExpired) return false;
        if (processOnlineIfCardExpired != data.processOnlineIfCardExpired) return false;
        return applicationNotEffectiveYet == data.applicationNotEffectiveYet;
    }

    /**
     * Folds the flags into a base-31 number, each flag adding 0 or 1, with the first field
     * weighted highest; for example only applicationNotEffectiveYet set gives 1, only
     * processOnlineIfCardExpired gives 31, and both together give 32. Equal snapshots therefore
     * always hash equally, matching equals.
     */
    @Override
    public final int hashCode() {
        int result = (isAAC ? 1 : 0);
        result = 31 * result + (pidLimitReached ? 1 : 0);
        result = 31 * result + (offlineDataAuthenticationWasNotPerformed ? 1 : 0);
        result = 31 * result + (cdaFailed ? 1 : 0);
        result = 31 * result + (isTc ? 1 : 0);
        result = 31 * result + (switchOtherInterfaceIfOdaFailed ? 1 : 0);
        result = 31 * result + (processOnlineIfCdaFailed ? 1 : 0);
        result = 31 * result + (requestedServiceNotAllowedForCardProduct ? 1 : 0);
        result = 31 * result + (cardAppearsOnTerminalExceptionFile ? 1 : 0);
        result = 31 * result + (iccDataMissing ? 1 : 0);
        result = 31 * result + (expiredApplication ? 1 : 0);
        result = 31 * result + (declineIfCardExpired ? 1 : 0);
        result = 31 * result + (processOnlineIfCardExpired ? 1 : 0);
        result = 31 * result + (applicationNotEffectiveYet ? 1 : 0);
        return result;
    }

    /**
     * Lists every flag by name in constructor order, e.g. "TerminalActionAnalysisData(isAAC=false,
     * pidLimitReached=true, ...)", so logged snapshots can be compared field by field.
     */
    @NotNull
    @Override
    public final String toString() {
        return "TerminalActionAnalysisData(isAAC=" + isAAC
                + ", pidLimitReached=" + pidLimitReached
                + ", offlineDataAuthenticationWasNotPerformed=" + offlineDataAuthenticationWasNotPerformed
                + ", cdaFailed=" + cdaFailed
                + ", isTc=" + isTc
                + ", switchOtherInterfaceIfOdaFailed=" + switchOtherInterfaceIfOdaFailed
                + ", processOnlineIfCdaFailed=" + processOnlineIfCdaFailed
                + ", requestedServiceNotAllowedForCardProduct=" + requestedServiceNotAllowedForCardProduct
                + ", cardAppearsOnTerminalExceptionFile=" + cardAppearsOnTerminalExceptionFile
                + ", iccDataMissing=" + iccDataMissing
                + ", expiredApplication=" + expiredApplication
                + ", declineIfCardExpired=" + declineIfCardExpired
                + ", processOnlineIfCardExpired=" + processOnlineIfCardExpired
                + ", applicationNotEffectiveYet=" + applicationNotEffectiveYet
                + ")";
    }
}
