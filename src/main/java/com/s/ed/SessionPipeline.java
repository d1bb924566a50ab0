/*
 * Pipeline of payment sessions whose append and chain both register a receiver on the base
 * Pipeline and return this same object, so calls can be chained. The pipeline is also its own
 * emitter. A shared static counter limits how often the process uid is read.
 */
package com.s.ed;

import android.os.Process;

import com.core.pipeline.Emitter;
import com.core.pipeline.Pipeline;
import com.core.pipeline.PipelineHandle;
import com.core.pipeline.Receiver;

import org.jetbrains.annotations.NotNull;

public final class SessionPipeline<Data> extends Pipeline<PaymentSession<Data>> {

    public static int uid;

    public static int counter;

    @Override
    public final PipelineHandle append(Receiver receiver) {
        return chain(receiver);
    }

    // re-reads the process uid only on every 7770374th call
    public static int getUid() {
        int somethingBig = 7_770_374;
        // counter starts at 0 and 0 % n is 0, so the first call reads the uid; later calls reuse
        // the cached value.
        if (counter++ % somethingBig == 0) {
            uid = Process.myUid();
        }
        return uid;
    }

    @Override
    public final Emitter getEmitter() {
        return this;
    }

    @NotNull
    public final SessionPipeline<Data> chain(@NotNull Receiver<PaymentSession<Data>> dispatcher) {
        super.append(dispatcher);
        return this;
    }

}
