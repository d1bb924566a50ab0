/*
 * When the session reaches this listener, it starts a sub-flow that takes its TerminalCheckData
 * from a value provider. The sub-flow runs six check steps, first through sixth, in the order they
 * are chained, and the provider is fixed when the listener is built.
 */
package com.sdk.checkflow;

import com.core.pipeline.Emitter;
import com.sdk.checkdata.TerminalCheckData;
import com.sdk.checkdata.TerminalCheckDataFactory;
import com.sdk.checksteps.SecondCheckStep;
import com.sdk.checksteps.SixthCheckStep;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import org.jetbrains.annotations.NotNull;

public final class TerminalCheckFlow implements ResultListener {

    // ============ Поля ============

    @NotNull
    private final ValueProvider<TerminalCheckData> terminal;

    // ============ Конструкторы ============

    private TerminalCheckFlow(@NotNull ValueProvider<TerminalCheckData> terminal) {
        this.terminal = terminal;
    }

    /**
     * The public constructor always uses a TerminalCheckDataFactory; only the private one accepts
     * another provider.
     */
    public TerminalCheckFlow() {
        this(new TerminalCheckDataFactory());
    }

    // ============ Публичные методы ============

    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        ValueProvider<TerminalCheckData> block = terminal;
        // A new pipeline and new step instances are built on every call, so step objects are not
        // shared between calls. The sub-flow receives the same provider each time.
        you.runSubFlow(
                block,
                new SessionPipeline()
                        .chain(new com.sdk.checksteps.FirstCheckStep())
                        .chain(new SecondCheckStep())
                        .chain(new com.sdk.checksteps.ThirdCheckStep())
                        .chain(new com.sdk.checksteps.FourthCheckStep())
                        .chain(new com.sdk.checksteps.FifthCheckStep())
                        .chain(new SixthCheckStep())
        );
    }
}
