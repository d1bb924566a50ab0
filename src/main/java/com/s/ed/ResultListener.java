package com.s.ed;

import com.core.pipeline.Emitter;
import com.core.pipeline.Receiver;

import org.jetbrains.annotations.NotNull;

public interface ResultListener<Data> extends Receiver<PaymentSession<Data>> {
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
