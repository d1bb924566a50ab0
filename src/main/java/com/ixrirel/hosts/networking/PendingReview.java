/*
 * Models the "pendingReview" variant of ReviewState as a stateless singleton held in INSTANCE.
 * Equality is by type alone, so every PendingReview object compares equal and shares one fixed
 * hash code, and serializer() returns the value of a lazy delegate.
 */
package com.ixrirel.hosts.networking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@SerialName("pendingReview")
public final class PendingReview extends ReviewState {

    @NotNull
    public static final PendingReview INSTANCE = new PendingReview();
    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but all of them receive
     * the single published value.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(18));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A type check is enough because the class has no fields to compare.
        return other instanceof PendingReview;
    }

    @Override
    public final int hashCode() {
        return -2105930975;
    }

    @NotNull
    public final KSerializer<PendingReview> serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "PendingReview";
    }
}
