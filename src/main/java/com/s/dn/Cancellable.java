/*
 * A single cancel operation, extended by the application coroutine scope type.
 */
package com.s.dn;

public interface Cancellable {
    void cancel();
}
