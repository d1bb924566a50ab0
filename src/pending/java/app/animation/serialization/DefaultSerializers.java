/*
 * Holds one Lazy whose value a ProviderFunction computes on first access.
 */
package app.animation.serialization;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.resources.ProviderFunction;

public abstract class DefaultSerializers {

    public static final Lazy serializersLazy = LazyKt.lazy(new ProviderFunction(22));

}
