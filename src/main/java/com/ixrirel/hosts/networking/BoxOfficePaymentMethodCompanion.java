/*
 * Supplies the BoxOfficePaymentMethod serializer. It is read from that class's lazy holder, so it
 * is built on first request, and then cast from the untyped Lazy value.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BoxOfficePaymentMethodCompanion {
    @NotNull
    public final KSerializer<BoxOfficePaymentMethod> serializer() {
        return (KSerializer) BoxOfficePaymentMethod.lazySerializer.getValue();
    }
}
