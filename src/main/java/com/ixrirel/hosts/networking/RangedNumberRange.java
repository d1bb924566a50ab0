/*
 * A NumberRange subtype with min and max bounds, serialized under the name "ranged". Equality and
 * hashing are based on both bounds.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@SerialName("ranged")
@Serializable
public final class RangedNumberRange extends NumberRange {
    @NotNull
    public static final RangedCompanion Companion = new RangedCompanion();
    public final double max;
    public final double min;

    /**
     * Bit 0 of seenMask marks min as read and bit 1 marks max. A mask of 2 gives 2 & 3 = 2, not 3,
     * so the missing min triggers the exception before any field is set.
     */
    public RangedNumberRange(int seenMask, double min, double max) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RangedSerializer.INSTANCE.getDescriptor());
        }
        this.min = min;
        this.max = max;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangedNumberRange)) {
            return false;
        }
        RangedNumberRange rangedNumberRange = (RangedNumberRange) other;
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // keeps equals consistent with Double.hashCode.
        return Double.compare(this.min, rangedNumberRange.min) == 0 && Double.compare(this.max, rangedNumberRange.max) == 0;
    }

    public int hashCode() {
        return (Double.hashCode(this.min) * 31) + Double.hashCode(this.max);
    }

    /**
     * The text is labelled Ranged, not with the class name.
     */
    public String toString() {
        return "Ranged(min=" + this.min + ", max=" + this.max + ")";
    }
}
