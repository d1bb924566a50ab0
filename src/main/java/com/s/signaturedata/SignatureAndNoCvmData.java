/*
 * Immutable set of boolean flags read by the signature fallback step, which acts only on
 * cvmFallbackToSignatureAllowed and signatureSupported. cdCvmPerformed copies ccvPerformed, so the
 * two always match. equals, hashCode and toString cover the seven constructor arguments and leave
 * the copy out.
 */
package com.s.signaturedata;

import util.StringFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignatureAndNoCvmData {
    /**
     * The first constructor argument, kept separate from cvmFallbackToSignatureAllowed, whereas
     * CdCvmMobileOnlyData copies its signatureRequired from that flag.
     */
    public final boolean signatureRequired;

    public final boolean signatureSupported;

    public final boolean cvmFallbackToSignatureAllowed;

    public final boolean cdCvmSupported;

    public final boolean cvmFallbackToNoCvmAllowed;

    public final boolean noCvmRequired;

    public final boolean ccvPerformed;

    /** The signature selector's name for the CCV result: a consumer device CVM was performed. */
    public final boolean cdCvmPerformed;

    /**
     * The argument order differs from CdCvmMobileOnlyData's constructor, starting here with
     * signatureRequired and signatureSupported, so values cannot be passed between the two by
     * position.
     */
    public SignatureAndNoCvmData(final boolean signatureRequired, final boolean signatureSupported, final boolean cvmFallbackToSignatureAllowed, final boolean cdCvmSupported, final boolean cvmFallbackToNoCvmAllowed, final boolean noCvmRequired, final boolean ccvPerformed) {
        this.signatureRequired = signatureRequired;
        this.signatureSupported = signatureSupported;
        this.cvmFallbackToSignatureAllowed = cvmFallbackToSignatureAllowed;
        this.cdCvmSupported = cdCvmSupported;
        this.cvmFallbackToNoCvmAllowed = cvmFallbackToNoCvmAllowed;
        this.noCvmRequired = noCvmRequired;
        this.ccvPerformed = ccvPerformed;
        this.cdCvmPerformed = ccvPerformed;
    }

    /**
     * Builds an instance with all flags false.
     */
    private SignatureAndNoCvmData() {
        this(false, false, false, false, false, false, false);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this != o) {
            if (o instanceof SignatureAndNoCvmData) {
                final SignatureAndNoCvmData other = (SignatureAndNoCvmData)o;
                // Comparing ccvPerformed also covers cdCvmPerformed, since the two hold the same
                // value.
                if (this.signatureRequired != other.signatureRequired || this.signatureSupported != other.signatureSupported || this.cvmFallbackToSignatureAllowed != other.cvmFallbackToSignatureAllowed || this.cdCvmSupported != other.cdCvmSupported || this.cvmFallbackToNoCvmAllowed != other.cvmFallbackToNoCvmAllowed || this.noCvmRequired != other.noCvmRequired || this.ccvPerformed != other.ccvPerformed) {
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
        // Example: with only signatureRequired and ccvPerformed true the result is 31^6 + 1 =
        // 887503682; with all seven true it is 917087137, within int range.
        return (((((((this.signatureRequired ? 1 : 0) * 31 + (this.signatureSupported ? 1 : 0)) * 31 + (this.cvmFallbackToSignatureAllowed ? 1 : 0)) * 31 + (this.cdCvmSupported ? 1 : 0)) * 31 + (this.cvmFallbackToNoCvmAllowed ? 1 : 0)) * 31 + (this.noCvmRequired ? 1 : 0)) * 31) + (this.ccvPerformed ? 1 : 0);
    }

    @NotNull
    @Override
    public String toString() {
        // ccvPerformed is printed under the label isCdCvmPerformed, and because cdCvmPerformed
        // copies it, the printed value is the same either way.
        return StringFormatter.appendAndBuild(new StringBuilder("SignatureAndNoCvmData(isSignatureRequired=").append(this.signatureRequired)
                .append(", isSignatureSupported=").append(this.signatureSupported).append(", isCvmFallbackToSignatureAllowed=")
                .append(this.cvmFallbackToSignatureAllowed).append(", isCdCvmSupported=").append(this.cdCvmSupported).append(", isCvmFallbackToNoCvmAllowed=")
                .append(this.cvmFallbackToNoCvmAllowed).append(", isNoCvmRequired=").append(this.noCvmRequired).append(", isCdCvmPerformed="), this.ccvPerformed, ")");
    }
}
