/*
 * Owns one DefaultAppScope and hands it out under several interface views, so every accessor
 * returns that same object and cancel acts on it.
 */
package com.s.dn;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ScopeHolder {
    private final DefaultAppScope scope = new DefaultAppScope(null, null, null, 7, null);
    @NotNull
    private final CoroutineScope coroutineScope = scope;
    @NotNull
    private final DispatcherProvider dispatcherProvider = (DispatcherProvider) coroutineScope;
    /**
     * These fields must stay in this order because each is initialised from the one above; the
     * casts require the scope to implement DispatcherProvider and Cancellable, or construction
     * fails with ClassCastException.
     */
    private Cancellable cancellable = (Cancellable) dispatcherProvider;

    @NotNull
    public final CoroutineScope scope() {
        return coroutineScope;
    }

    /** The scope, as a property for Kotlin callers. */
    @NotNull
    public final CoroutineScope getScope() {
        return coroutineScope;
    }

    /** The application scope behind the views, with its I/O dispatcher. */
    @NotNull
    public final DefaultAppScope appScope() {
        return scope;
    }

    @NotNull
    public final DispatcherProvider dispatcherProvider() {
        return dispatcherProvider;
    }

    public final void cancel() {
        cancellable.cancel();
    }
}
