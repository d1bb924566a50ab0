/*
 * Session step that runs record reading as a four-stage pipeline: preparation, execution, a
 * timeout check and completion. Its data comes from a ValueProvider, by default a
 * ReadRecordDataProvider. receive passes the emitter and session to ResultListener.Dispatcher, and
 * onResult builds the pipeline again each time and launches it on the session.
 */
package com.s.transaction;

import com.core.pipeline.Emitter;
import com.gardatia.readrecord.ReadRecordCompletion;
import com.gardatia.readrecord.ReadRecordExecution;
import com.gardatia.readrecord.ReadRecordPreparation;
import com.s.as.TimeoutChecker;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import org.jetbrains.annotations.NotNull;

public final class ReadRecordSaaS implements ResultListener {

    private final ValueProvider<ReadRecordData> dataProvider;

    private ReadRecordSaaS(@NotNull ValueProvider<ReadRecordData> provider) {
        this.dataProvider = provider;
    }


    @Override
    public final void receive(Emitter t, Object obj) {
        ResultListener.Dispatcher.receive(this, t, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // Stages are chained in this order, so the timeout check sits between execution and
        // completion.
        SessionPipeline chain = new SessionPipeline()
                .chain(new ReadRecordPreparation())
                .chain(new ReadRecordExecution())
                .chain(new TimeoutChecker())
                .chain(new ReadRecordCompletion());

        session.launch(this.dataProvider, chain);
    }


    public ReadRecordSaaS() {
        this(new ReadRecordDataProvider());
    }
}
