package com.s.transaction;

import com.gardatia.chain.ChainCallback;
import com.gardatia.readrecord.ReadRecordCompletion;
import com.gardatia.readrecord.ReadRecordExecution;
import com.gardatia.readrecord.ReadRecordPreparation;
import com.s.as.TimeoutChecker;
import com.gardatia.session.DataProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.gardatia.session.StepChain;

import org.jetbrains.annotations.NotNull;

/**
 * Runs the read-record steps as a single chain over step data from the provider.
 */
public final class ReadRecordSaaS implements ResultListener {

    private final DataProvider<ReadRecordData> dataProvider;

    private ReadRecordSaaS(@NotNull DataProvider<ReadRecordData> provider) {
        this.dataProvider = provider;
    }


    @Override
    public final void accept(ChainCallback t, Object obj) {
        ResultListener.Dispatcher.accept(this, t, (PaymentSession) obj);
    }

    @Override
    public final void execute(@NotNull PaymentSession session) {
        // The steps run in this order. The timeout check sits between the record reads and
        // completion, so it sees the state the reads left behind.
        StepChain chain = (new StepChain<>())
                .then(new ReadRecordPreparation())
                .then(new ReadRecordExecution())
                .then(new TimeoutChecker())
                .then(new ReadRecordCompletion());

        session.runSteps(this.dataProvider, chain);
    }


    /**
     * By default, step data comes from ReadRecordDataProvider.
     */
    public ReadRecordSaaS() {
        this(new ReadRecordDataProvider());
    }
}
