/*
 * Dispatcher type with no methods, implemented by DefaultDispatcher and PooledDispatcher.
 */
package com.sdk.dispatch;

public interface Dispatcher {
}
