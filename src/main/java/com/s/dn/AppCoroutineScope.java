/*
 * Combines a dispatcher, cancellation and a coroutine scope into one type.
 */
package com.s.dn;

import kotlinx.coroutines.CoroutineScope;

public interface AppCoroutineScope extends DispatcherProvider, Cancellable, CoroutineScope {}
