/*
 * Starts a read-record exchange by handing the session a read record command together with a
 * freshly built pipeline of steps. The public constructor creates the command once, so repeated
 * onResult calls on one instance reuse that same command object while each call gets a new
 * pipeline.
 */
package com.lorlatec.readrecord;

import com.lorlatec.afterread.AfterReadStep;
import com.lorlatec.apdu.ReadRecordCommand;
import com.lorlatec.close.TerminalCloseStep;
import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.lorlatec.records.RecordCheckStep;
import com.lorlatec.tags.CardDataTagsStep;

import org.jetbrains.annotations.NotNull;

public final class FlowStepChain implements ResultListener {
    @NotNull
    private final ReadRecordCommand command;

    /**
     * Private, so outside callers always get a new ReadRecordCommand through the public
     * constructor.
     */
    private FlowStepChain(@NotNull ReadRecordCommand command) {
        this.command = command;
    }

    public FlowStepChain() {
        this(new ReadRecordCommand());
    }

    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        // Order matters: the terminal is closed first, then stored record data is handled, then
        // card tags are checked, then the after-read step runs.
        SessionPipeline readRecord = new SessionPipeline().chain(new TerminalCloseStep()).chain(new RecordCheckStep()).chain(new CardDataTagsStep()).chain(new AfterReadStep());
        paymentSession.execute(this.command, readRecord);
    }
}
