/*
 * Acts as the serializable abstract base for review states, which PendingReview and Success2
 * extend. Its serializer is held in a lazy delegate and built on first access.
 */
package com.ixrirel.hosts.networking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class ReviewState {

    @NotNull
    public static final ReviewStateCompanion Companion = new ReviewStateCompanion();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(17));
}
