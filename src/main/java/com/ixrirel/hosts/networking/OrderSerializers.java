/*
 * Returns Order's serializer by reading the lazy Order.serializerDelegate on demand and casting it
 * to KSerializer<Order>.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OrderSerializers {
    @NotNull
    public final KSerializer<Order> serializer() {
        return (KSerializer) Order.serializerDelegate.getValue();
    }
}
