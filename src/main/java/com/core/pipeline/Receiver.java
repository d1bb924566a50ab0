package com.core.pipeline;

/** One step of a pipeline: it takes the value the emitter hands it. */
public interface Receiver<T> {
    void receive(Emitter<? super T> emitter, T value);
}
