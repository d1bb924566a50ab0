/*
 * Exposes a coroutine Job through a single non-null getter.
 */
package com.s.dn;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public interface JobSupplier {
    @NotNull Job getJob();
}
