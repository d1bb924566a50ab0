package com.s.ed;

import com.core.pipeline.Emitter;
import com.core.pipeline.Receiver;

import org.jetbrains.annotations.NotNull;

public interface ResultListener<Data> extends Receiver<PaymentSession<Data>> {
    /** Every value received goes to onResult (as Dispatcher.receive does), so that steps of the generation that names no receive need not write one. */
    @Override
    default void receive(@NotNull Emitter<? super PaymentSession<Data>> emitter, @NotNull PaymentSession<Data> value) {
        onResult(value);
    }

    void onResult(
            @NotNull PaymentSession<Data> paymentSession
    );

    final class Dispatcher {
        /**
         * Forwards every received value to onResult. The emitter argument is ignored.
         */
        public static <Data> void receive(@NotNull ResultListener<Data> this_,
                @NotNull Emitter<? super PaymentSession<Data>> query,
                @NotNull PaymentSession<Data> value) {
            this_.onResult(value);
        }
    }
}
