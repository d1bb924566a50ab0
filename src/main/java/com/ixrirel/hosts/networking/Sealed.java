/*
 * Forms an abstract base that implements RangedStateContract and requires each subclass to supply
 * a name and a description. Its serializer sits in a lazy delegate, and FailureStageSerializers
 * exposes that delegate as its companion.
 */
package com.ixrirel.hosts.networking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

public abstract class Sealed implements com.ixrirel.hosts.state.RangedStateContract {

    @NotNull
    public static final FailureStageSerializers Companion = new FailureStageSerializers();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(27));

    public abstract String getDescription();

    public abstract String getName();
}
