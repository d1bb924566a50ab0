package com.core.pipeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Receivers run one after another over the same value: onStart hands the value to the first,
 * each onResume to the next, until isDone.
 */
public class Pipeline<T> implements Emitter<T>, PipelineHandle {
    private final List<Receiver<? super T>> receivers = new ArrayList<>();
    private int position = -1;

    @Override
    @SuppressWarnings("unchecked")
    public PipelineHandle append(Receiver receiver) {
        receivers.add(receiver);
        return this;
    }

    public Emitter getEmitter() {
        return this;
    }

    /** True once the last receiver has had the value. */
    public boolean isDone() {
        return position >= receivers.size() - 1;
    }

    public void onStart(T value) {
        position = -1;
        onResume(value);
    }

    @SuppressWarnings("unchecked")
    public void onResume(T value) {
        if (isDone()) {
            return;
        }
        position++;
        receivers.get(position).receive(getEmitter(), value);
    }

    public void onFinish() {
        position = -1;
    }
}
