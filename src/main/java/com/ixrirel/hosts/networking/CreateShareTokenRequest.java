/*
 * Serializable request holding two permission flags for a share token, with value-based equality,
 * hashing and a readable string form. The seen-mask constructor checks that both fields were
 * present, while the two-argument constructor builds an instance directly.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CreateShareTokenRequest {
    @NotNull
    public static final CreateShareTokenRequestCompanion Companion = new CreateShareTokenRequestCompanion();
    public final boolean allowFinancialAndReports;
    public final boolean allowOrdersAndAttendees;

    /**
     * Bits 0 and 1 of seenMask record whether allowFinancialAndReports and allowOrdersAndAttendees
     * were read. If either bit is clear, throwMissingFieldException reports the absent field using
     * the serializer's descriptor. For example, seenMask 1 gives 1 & 3 = 1, which is not 3, so it
     * throws.
     */
    public CreateShareTokenRequest(int seenMask, boolean allowFinancialAndReports, boolean allowOrdersAndAttendees) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, CreateShareTokenRequestSerializer.INSTANCE.getDescriptor());
        }
        this.allowFinancialAndReports = allowFinancialAndReports;
        this.allowOrdersAndAttendees = allowOrdersAndAttendees;
    }

    /**
     * Performs no presence check, since both values are supplied by the caller.
     */
    public CreateShareTokenRequest(boolean allowFinancialAndReports, boolean allowOrdersAndAttendees) {
        this.allowFinancialAndReports = allowFinancialAndReports;
        this.allowOrdersAndAttendees = allowOrdersAndAttendees;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateShareTokenRequest)) {
            return false;
        }
        CreateShareTokenRequest createShareTokenRequest = (CreateShareTokenRequest) other;
        return this.allowFinancialAndReports == createShareTokenRequest.allowFinancialAndReports && this.allowOrdersAndAttendees == createShareTokenRequest.allowOrdersAndAttendees;
    }

    public int hashCode() {
        // Combines the two flag hashes as first * 31 + second, so objects that are equal by equals
        // always hash alike.
        return (Boolean.hashCode(this.allowFinancialAndReports) * 31) + Boolean.hashCode(this.allowOrdersAndAttendees);
    }

    public String toString() {
        return "CreateShareTokenRequest(allowFinancialAndReports=" + this.allowFinancialAndReports + ", allowOrdersAndAttendees=" + this.allowOrdersAndAttendees + ")";
    }
}
