/*
 * Immutable set of boolean CVM flags that CdCvmDataProvider fills from CCV results, card
 * qualifiers, terminal qualifiers and terminal capabilities. Three fields, cdCvmPerformed,
 * cdCvmFailed and signatureRequired, copy other constructor arguments, so they can never disagree
 * with their sources. equals, hashCode and toString cover the seven flags from
 * ccvPerformedAndFailed through cvmRequired.
 */
package com.s.cdcvm;

import util.StringFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CdCvmMobileOnlyData {
    /**
     * Taken from CcvResults.firstSet by CdCvmDataProvider; cdCvmFailed holds the same value.
     */
    public final boolean ccvPerformedAndFailed;

    public final boolean ccvPerformed;

    /**
     * Comes from CardQualifiers.isSecondSet; signatureRequired copies it, so a card that allows
     * fallback to signature always reports a signature as required.
     */
    public final boolean cvmFallbackToSignatureAllowed;

    public final boolean signatureSupported;

    public final boolean cvmFallbackToNoCvmAllowed;

    /**
     * Read from the terminal configuration's capabilities, not from the terminal transaction
     * qualifiers that supply signatureSupported and cvmRequired.
     */
    public final boolean noCvmRequired;

    public final boolean cvmRequired;

    /** The reader supports consumer device CVM (TTQ byte 3, bit 7). */
    public final boolean cdCvmSupported;

    /**
     * The mobile CVM steps' names: a confirmation code verified on the device is the consumer
     * device CVM (CCV results byte 2), and the card's fallback to signature is what asks for a
     * signature when no CD-CVM was done.
     */
    public final boolean cdCvmPerformed;

    public final boolean cdCvmFailed;

    public final boolean signatureRequired;

    /**
     * The first eight arguments are stored as given, and the last three fields are copies of them,
     * so a caller cannot set those three independently.
     */
    public CdCvmMobileOnlyData(final boolean ccvPerformedAndFailed, final boolean ccvPerformed, final boolean cvmFallbackToSignatureAllowed, final boolean signatureSupported, final boolean cvmFallbackToNoCvmAllowed, final boolean noCvmRequired, final boolean cvmRequired, final boolean cdCvmSupported) {
        this.ccvPerformedAndFailed = ccvPerformedAndFailed;
        this.ccvPerformed = ccvPerformed;
        this.cvmFallbackToSignatureAllowed = cvmFallbackToSignatureAllowed;
        this.signatureSupported = signatureSupported;
        this.cvmFallbackToNoCvmAllowed = cvmFallbackToNoCvmAllowed;
        this.noCvmRequired = noCvmRequired;
        this.cvmRequired = cvmRequired;
        this.cdCvmSupported = cdCvmSupported;
        this.cdCvmPerformed = ccvPerformed;
        this.cdCvmFailed = ccvPerformedAndFailed;
        this.signatureRequired = cvmFallbackToSignatureAllowed;
    }

    /**
     * Builds an instance with every flag false, including the three copied fields.
     */
    private CdCvmMobileOnlyData() {
        this(false, false, false, false, false, false, false, false);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this != o) {
            if (o instanceof CdCvmMobileOnlyData) {
                final CdCvmMobileOnlyData other = (CdCvmMobileOnlyData)o;
                if (this.ccvPerformedAndFailed != other.ccvPerformedAndFailed || this.ccvPerformed != other.ccvPerformed || this.cvmFallbackToSignatureAllowed != other.cvmFallbackToSignatureAllowed || this.signatureSupported != other.signatureSupported || this.cvmFallbackToNoCvmAllowed != other.cvmFallbackToNoCvmAllowed || this.noCvmRequired != other.noCvmRequired || this.cvmRequired != other.cvmRequired) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag is weighted by a power of 31 according to its position. ccvPerformedAndFailed
        // alone gives 31^6 = 887503681, cvmRequired alone gives 1, and all seven true give
        // 917087137, which stays within int range.
        return (((((((this.ccvPerformedAndFailed ? 1 : 0) * 31 + (this.ccvPerformed ? 1 : 0)) * 31 + (this.cvmFallbackToSignatureAllowed ? 1 : 0)) * 31 + (this.signatureSupported ? 1 : 0)) * 31 + (this.cvmFallbackToNoCvmAllowed ? 1 : 0)) * 31 + (this.noCvmRequired ? 1 : 0)) * 31) + (this.cvmRequired ? 1 : 0);
    }

    @NotNull
    @Override
    public String toString() {
        // StringFormatter.appendAndBuild receives the builder, the cvmRequired value and the
        // closing parenthesis to complete the text.
        return StringFormatter.appendAndBuild(new StringBuilder("CdCvmMobileOnlyData(isCcvPerformedAndFailed=").append(this.ccvPerformedAndFailed)
                .append(", isCcvPerformed=").append(this.ccvPerformed).append(", isCvmFallbackToSignatureAllowed=").append(this.cvmFallbackToSignatureAllowed)
                .append(", isSignatureSupported=").append(this.signatureSupported).append(", isCvmFallbackToNoCvmAllowed=")
                .append(this.cvmFallbackToNoCvmAllowed).append(", isNoCvmRequired=").append(this.noCvmRequired).append(", isCvmRequired="), this.cvmRequired, ")");
    }
}
