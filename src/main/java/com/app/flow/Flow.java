/*
 * Defines a step-by-step run driven by start, next, isDone and reset.
 */
package com.app.flow;

public interface Flow<K> {

    void start(K k);

    void next(K k);

    boolean isDone();

    void reset();

}
