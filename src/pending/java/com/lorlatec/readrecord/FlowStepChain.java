package com.lorlatec.readrecord;

import com.lorlatec.afterread.AfterReadStep;
import com.lorlatec.apdu.ReadRecordCommand;
import com.lorlatec.close.TerminalCloseStep;
import com.lorlatec.context.FlowContext;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.engine.StepChain;
import com.lorlatec.records.RecordCheckStep;
import com.lorlatec.tags.CardDataTagsStep;

import org.jetbrains.annotations.NotNull;

public final class FlowStepChain implements ResultListener {
    @NotNull
    private final ReadRecordCommand command;

    private FlowStepChain(@NotNull ReadRecordCommand command) {
        this.command = command;
    }

    public FlowStepChain() {
        this(new ReadRecordCommand());
    }

    @Override
    public final void execute(FlowContext context, Object obj) {
        ResultListener.Dispatcher.dispatch(this, context, (PaymentSession) obj);
    }

    @Override
    public final void handle(@NotNull PaymentSession paymentSession) {
        // Order matters: the terminal is closed first, then stored record data is handled, then
        // card tags are checked, then the after-read step runs.
        StepChain readRecord = new StepChain().append(new TerminalCloseStep()).append(new RecordCheckStep()).append(new CardDataTagsStep()).append(new AfterReadStep());
        paymentSession.execute(this.command, readRecord);
    }
}
