/*
 * Immutable value holding three feature flags, either all false or copied from an entry-point
 * Candidate; equals, hashCode and toString give it value semantics, so two instances with the same
 * three flags compare equal and hash alike.
 */
package com.lorlatec.carddata;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OptionalFeatureData {
    public final boolean dataStorageSupported;
    public final boolean extendedLoggingSupported;
    public final boolean tearingRecoverySupported;

    /**
     * Private so that instances come only from the two public constructors below.
     */
    private OptionalFeatureData(boolean dataStorageSupported, boolean extendedLoggingSupported, boolean tearingRecoverySupported) {
        this.dataStorageSupported = dataStorageSupported;
        this.extendedLoggingSupported = extendedLoggingSupported;
        this.tearingRecoverySupported = tearingRecoverySupported;
    }

    public OptionalFeatureData() {
        this(false, false, false);
    }

    /**
     * The flags map by position: isPreferred feeds dataStorageSupported, isEnabled feeds
     * extendedLoggingSupported and isFallback feeds tearingRecoverySupported.
     */
    public OptionalFeatureData(@NotNull Candidate candidate) {
        this(candidate.isPreferred(), candidate.isEnabled(), candidate.isFallback());
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        // Identity returns true at once; any other type, including null, gives false.
        if (this != object) {
            if (object instanceof OptionalFeatureData) {
                OptionalFeatureData optionalFeatureData = (OptionalFeatureData) object;
                if (this.dataStorageSupported == optionalFeatureData.dataStorageSupported && this.extendedLoggingSupported == optionalFeatureData.extendedLoggingSupported && this.tearingRecoverySupported == optionalFeatureData.tearingRecoverySupported) {
                    return true;
                }
                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the flags as ((d*31)+e)*31+t, with each flag counted as 0 or 1; all three true
        // gives (31+1)*31+1 = 993, and all false gives 0.
        int result = 1;
        int r2 = this.dataStorageSupported ? 1 : 0;
        if (r2 != 0) {
            r2 = 1;
        }
        r2 *= 31;
        int r3 = this.extendedLoggingSupported ? 1 : 0;
        if (r3 != 0) {
            r3 = 1;
        }
        r2 = (r2 + r3) * 31;
        int r4 = this.tearingRecoverySupported ? 1 : 0;
        // Here result ends up equal to r4: it stays 1 when tearingRecoverySupported is set and
        // becomes 0 otherwise.
        if (r4 == 0) {
            result = r4;
        }
        return r2 + result;
    }

    @NotNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OptionalFeatureData(dataStorageSupported=");
        sb.append(this.dataStorageSupported);
        sb.append(", extendedLoggingSupported=");
        sb.append(this.extendedLoggingSupported);
        sb.append(", tearingRecoverySupported=");
        sb.append(this.tearingRecoverySupported);
        sb.append(")");
        return sb.toString();
    }
}
