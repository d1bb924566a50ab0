/*
 * Models the "success" variant of ReviewState as a stateless singleton held in INSTANCE, whose
 * toString prints "Success" rather than the class name. Any two Success2 objects compare equal and
 * share one fixed hash code, and serializer() returns the value of a lazy delegate.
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
@SerialName("success")
public final class Success2 extends ReviewState {

    @NotNull
    public static final Success2 INSTANCE = new Success2();
    /**
     * The delegate is built on the first serializer() call, and the same value is returned on
     * every later call.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(19));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Success2;
    }

    @Override
    public final int hashCode() {
        return 623382741;
    }

    @NotNull
    public final KSerializer<Success2> serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
