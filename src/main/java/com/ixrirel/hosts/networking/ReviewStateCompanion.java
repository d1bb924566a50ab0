/*
 * Returns ReviewState's serializer from its lazily initialized serializerDelegate, cast from the
 * untyped Lazy value.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ReviewStateCompanion {
    @NotNull
    public final KSerializer<ReviewState> serializer() {
        return (KSerializer) ReviewState.serializerDelegate.getValue();
    }
}
