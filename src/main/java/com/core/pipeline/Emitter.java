package com.core.pipeline;

/** The source that hands a value to a receiver (a pipeline hands on each value as its own emitter). */
public interface Emitter<T> {
}
