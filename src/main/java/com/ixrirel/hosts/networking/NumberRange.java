/*
 * Serializable abstract base for number ranges. Its serializer is built once through a
 * PUBLICATION-mode lazy holder and returned by NumberRangeCompanion.
 */
package com.ixrirel.hosts.networking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class NumberRange {
    @NotNull
    public static final NumberRangeCompanion Companion = new NumberRangeCompanion();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(29));
}
