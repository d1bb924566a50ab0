package com.gardatia.chain;

import java.util.ArrayList;
import java.util.List;

/** Builds a handler chain that runs its handlers in the order they were added. */
public final class ChainBuilder<T> {
    private final List<ChainHandler> handlers = new ArrayList<>();

    public ChainBuilder<T> add(ChainHandler handler) {
        handlers.add(handler);
        return this;
    }

    public Chain<T> build() {
        return new Chain<>(new ArrayList<>(handlers));
    }

    /** A built chain; each start runs the handlers from the first one. */
    public static final class Chain<T> {
        private final List<ChainHandler> handlers;

        Chain(List<ChainHandler> handlers) {
            this.handlers = handlers;
        }

        public void start(T value) {
            run(0, value);
        }

        private void run(int index, Object value) {
            if (index >= handlers.size()) {
                return;
            }
            handlers.get(index).accept(new ChainCallback() {
                @Override
                public void proceed(Object next) {
                    run(index + 1, next);
                }

                @Override
                public void stop() {
                }
            }, value);
        }
    }
}
