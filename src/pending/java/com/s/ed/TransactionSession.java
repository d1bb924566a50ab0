package com.s.ed;

import com.core.card.CardChannel;
import com.core.delay.Delayer;
import com.core.reader.ReaderConnection;
import com.core.timing.Clock;
import com.s.timing.NanoStopwatch;
import com.s.tlv.TlvList;
import com.core.transaction.ActiveSession;
import com.core.transaction.OutcomeHandler;
import com.s.ea.TransactionListener;
import com.core.ui.UiController;
import com.core.ui.UiListener;
import com.core.ui.UiQuery;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps the state of one card transaction. The UI methods pass straight through to the
 * UiController, and the timing methods go to a stopwatch created for this session.
 */
public final class TransactionSession implements ActiveSession {
    @NotNull
    private final ReaderConfiguration configuration;
    @NotNull
    private final TransactionData transactionData;
    @NotNull
    private final ReaderConnection connection;
    @NotNull
    private final ProcessingData processingData;
    @NotNull
    private final TransactionListener listener;
    private boolean cancelled;
    @NotNull
    private final CardChannel cardChannel;
    @NotNull
    private final UiController uiController;
    private final Delayer delayer;
    private final Clock clock;
    private final NanoStopwatch stopwatch;

    private TransactionSession(@NotNull ReaderConfiguration configuration, @NotNull
            TransactionData transactionData, @NotNull
            ReaderConnection connection, @NotNull
            ProcessingData processingData, @NotNull
            TransactionListener listener, @NotNull
            CardChannel cardChannel, @NotNull
            UiController uiController, @NotNull
            Delayer delayer, @NotNull
            Clock clock) {
        this.configuration = configuration;
        this.transactionData = transactionData;
        this.connection = connection;
        this.processingData = processingData;
        this.listener = listener;
        this.cancelled = false;
        this.cardChannel = cardChannel;
        this.uiController = uiController;
        this.delayer = delayer;
        this.clock = clock;
        this.stopwatch = new NanoStopwatch();
    }

    @Override
    public final void run(@NotNull SessionPipeline<ActiveSession> query, @NotNull TransactionListener listener) {
        // Each run builds a new PaymentSession, whose value provider returns the session itself,
        // and executes it at once with an OutcomeHandler for the given listener.
        new PaymentSession<>(new SessionProvider(),
                query,
                this,
                this.delayer,
                new OutcomeHandler(this, listener, this.clock)).start();
    }

    @Override
    public final void startTimer() {
        this.stopwatch.start();
    }

    @Override
    public final void run(@NotNull SessionPipeline<ActiveSession> query) {
        // Sends results to the listener passed to the constructor.
        this.run(query, this.getListener());
    }

    @Override
    public final void register(@NotNull UiListener listener) {
        this.uiController.register(listener);
    }

    @Override
    public final int getStatus() {
        return this.uiController.getStatus();
    }

    public TransactionSession(ReaderConfiguration configuration, TransactionData transactionData, ReaderConnection connection, ProcessingData processingData, TransactionListener listener, CardChannel cardChannel, UiController uiController, Delayer delayer) {
        // The ninth argument here is a NanoStopwatch, passed where the private constructor takes a
        // Clock.
        this(configuration, transactionData, connection, processingData, listener, cardChannel, uiController, delayer, new NanoStopwatch());
    }

    @Override
    public final boolean submit(@NotNull UiQuery query) {
        return this.uiController.submit(query);
    }

    @Override
    public final void setTlvList(@NotNull TlvList tlvList) {
        this.uiController.setTlvList(tlvList);
    }

    @Override
    @NotNull
    public final TlvList getTlvList() {
        return this.uiController.getTlvList();
    }

    @Override
    public final boolean isValid() {
        return this.uiController.isValid();
    }

    @Override
    @Nullable
    public final Tlv getTlv() {
        return this.uiController.getTlv();
    }

    @Override
    public final void initSdks() {
        // This only cancels the delayer and starts nothing.
        this.delayer.cancel();
    }

    @Override
    @NotNull
    public final ReaderConnection getSubscription() {
        return this.connection;
    }

    @Override
    public final void pauseTimer() {
        this.stopwatch.stop();
    }

    @Override
    @NotNull
    public final ProcessingData getProcessingData() {
        return this.processingData;
    }

    @Override
    public final void complete() {
        this.stopwatch.stop();
    }

    @Override
    public final boolean isActive() {
        // Returns the cancelled flag, so it is true only after cancel() has run.
        return this.cancelled;
    }

    @Override
    public final boolean canFallback() {
        // When there is no candidate, fallback is treated as false.
        Candidate candidate = this.getProcessingData().entryPoint.candidate;
        boolean hasFallback = (candidate != null ? candidate.isFallback() : false);
        boolean isContactless = this.getProcessingData().contactless;
        this.getUiController();
        // Fallback needs all three conditions: the candidate allows it, the read is contactless,
        // and the UI controller reports not valid.
        return (hasFallback && isContactless && !this.getUiController().isValid());
    }

    @Override
    @NotNull
    public final CardChannel getCardChannel() {
        return this.cardChannel;
    }

    @Override
    @NotNull
    public final UiController getUiController() {
        return this.uiController;
    }

    @Override
    @NotNull
    public final TransactionListener getListener() {
        return this.listener;
    }

    @Override
    public final void clearUi() {
        // Contact transactions leave the UI as it is.
        if (this.getProcessingData().contactless) {
            this.getUiController().clear();
        }
    }

    @Override
    public final void cancel() {
        // A repeated cancel returns here, so the outcome is sent only once.
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        // The delayer is stopped and the processing data cleared before the listener hears
        // END_APPLICATION. The listener therefore sees the session already emptied.
        this.delayer.cancel();
        this.clear();
        this.listener.onOutcome(this, new TransactionOutcome(OutcomeType.END_APPLICATION, null, 2, null));
    }

    @Override
    public final void clear() {
        this.processingData.clear();
    }

    @Override
    @NotNull
    public final ReaderConfiguration getConfig() {
        return this.configuration;
    }

    @Override
    public final long getExecutionTime() {
        // The result is connection time minus the clock's elapsed time minus the stopwatch's
        // elapsed time. For example, 900 - 100 - 300 gives 600 ms. It can be negative if the
        // subtracted times exceed the connection time.
        return this.connection.getStats().getConnectionTime() - this.clock.elapsedMillis() - this.stopwatch.elapsedMillis();
    }

    @Override
    public final long getReaderTime() {
        // The reader's own execution time is taken away from the session execution time.
        return this.getExecutionTime() - this.connection.getStats().getExecutionTime();
    }

    @Override
    @NotNull
    public final TransactionData getTransactionData() {
        return this.transactionData;
    }
}
