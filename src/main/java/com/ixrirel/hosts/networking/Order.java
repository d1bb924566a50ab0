/*
 * Serves as the serializable abstract base for orders. Its serializer is created lazily by a
 * factory object on first use and read back through OrderSerializers.
 */
package com.ixrirel.hosts.networking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class Order {

    @NotNull
    public static final OrderSerializers Companion = new OrderSerializers();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(14));
}
