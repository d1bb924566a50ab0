/*
 * Exposes a coroutine dispatcher through a single non-null getter.
 */
package com.s.dn;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public interface DispatcherProvider {
    @NotNull CoroutineDispatcher getDispatcher();
}
