/*
 * Runs an ordered list of steps one at a time: each step receives the flow and a value, and moves
 * the run on by calling next itself. Steps are added through append or observe; start begins a
 * pass from the first step, and when next finds no step left it resets, which also empties the
 * chain.
 */
package com.app.flow;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ChainedFlow<K> implements Flow<K>, FlowBuilder<K> {

    private LinkedList<FlowStep<K>> chain = new LinkedList<>();
    private Iterator<? extends FlowStep<K>> iterator;
    private FlowStep<K> current;

    @Override
    @NotNull
    public Flow<K> getFlow() {
        return this;
    }

    @Override
    public final void start(K k) {
        iterator = chain.iterator();
        // With steps A and B: start runs A, A calling next runs B, and B calling next finds none
        // left and resets.
        next(k);
    }

    // Runs the next step, or resets the chain once every step has run.
    @Override
    public final void next(K k) {
        if (this.hasNext()) {
            Iterator<? extends FlowStep<K>> iterator = this.iterator;
            // Keeps the step being run in current.
            current = iterator != null ? iterator.next() : null;
            if (current != null) {
                current.accept(this, k);
            }
        } else {
            reset();
        }
    }

    @Override
    public final boolean isDone() {
        // Also true before start, since no iterator exists yet.
        return !hasNext();
    }

    private boolean hasNext() {
        Iterator iterator = this.iterator;
        return iterator != null ? iterator.hasNext() : false;
    }

    @Override
    public final void reset() {
        Iterator iterator = this.iterator;
        if (iterator != null) {
            // The chain is emptied too, so a later start runs nothing until steps are appended
            // again; before start this does nothing.
            this.iterator = null;
            chain.clear();
        }
    }

    @Override
    @NotNull
    public FlowBuilder<K> append(@NotNull FlowStep<K> request) {
        chain.add(request);
        return this;
    }

    @Override
    @NotNull
    public final FlowBuilder<K> observe(
            @NotNull final Function1<? super K, Unit> function
    ) {
        return Flows.of(this, function);
    }

}
