/*
 * Serializable generic abstract base whose only member is a static Companion field holding an
 * AppAPIResponseSerializerProvider.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class GenericBase<T> {
    @NotNull
    public static final AppAPIResponseSerializerProvider Companion = new AppAPIResponseSerializerProvider();
}
