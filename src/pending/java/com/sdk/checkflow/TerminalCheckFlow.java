package com.sdk.checkflow;

import com.sdk.action.Action;
import com.sdk.checkdata.TerminalCheckData;
import com.sdk.checkdata.TerminalCheckDataFactory;
import com.sdk.checksteps.SecondCheckStep;
import com.sdk.checksteps.SixthCheckStep;
import com.sdk.flow.ContextFactory;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.sdk.flow.StepChain;

import org.jetbrains.annotations.NotNull;

public final class TerminalCheckFlow implements ResultListener {

    // ============ Поля ============

    @NotNull
    private final ContextFactory<TerminalCheckData> terminal;

    // ============ Конструкторы ============

    private TerminalCheckFlow(@NotNull ContextFactory<TerminalCheckData> terminal) {
        this.terminal = terminal;
    }

    /**
     * The public constructor always builds the sub-flow context from a new
     * TerminalCheckDataFactory.
     */
    public TerminalCheckFlow() {
        this(new TerminalCheckDataFactory());
    }

    // ============ Публичные методы ============

    @Override
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        ContextFactory<TerminalCheckData> block = terminal;
        // The steps run in the order added, first to sixth, all sharing the context this factory
        // creates, so reordering them changes which step sees earlier results.
        you.runSubFlow(
                block,
                new StepChain()
                        .add(new com.sdk.checksteps.FirstCheckStep())
                        .add(new SecondCheckStep())
                        .add(new com.sdk.checksteps.ThirdCheckStep())
                        .add(new com.sdk.checksteps.FourthCheckStep())
                        .add(new com.sdk.checksteps.FifthCheckStep())
                        .add(new SixthCheckStep())
        );
    }
}
