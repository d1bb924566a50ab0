/*
 * Dispatcher implementation with no members; PooledDispatcher keeps one as its delegate.
 */
package com.sdk.dispatch;

public class DefaultDispatcher implements Dispatcher {
}
