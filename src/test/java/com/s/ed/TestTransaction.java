package com.s.ed;

import com.galvevik.async.Scheduler;
import com.galvevik.transaction.TransactionCallbacks;
import com.galvevik.transaction.TransactionContext;
import com.s.outcome.UiStatus;
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.ArrayList;
import java.util.List;

/** A transaction for the kernel steps' tests: its processing data, and the outcomes its sessions end with, by name. */
public final class TestTransaction implements TransactionContext, TransactionCallbacks {
    public final List<String> outcomes = new ArrayList<>();
    private final ProcessingData processingData = new ProcessingData();
    private final TransactionData transactionData;
    /** The reader's configuration, for steps that read it; none unless a test sets it. */
    public ReaderConfiguration config;

    public TestTransaction(TransactionData transactionData) {
        this.transactionData = transactionData;
    }

    /** Runs the pipeline's steps in a payment session over the data. */
    public void run(Object data, SessionPipeline pipeline) {
        new PaymentSession(new FixedValueProvider(data), pipeline, this, new Scheduler(), this).start();
    }

    @Override public boolean isActive() { return false; }
    @Override public ProcessingData getProcessingData() { return processingData; }
    @Override public TransactionData getTransactionData() { return transactionData; }
    @Override public ReaderConfiguration getConfig() { return config; }
    @Override public void cancel() { }
    @Override public void release() { }
    @Override public void clear() { }

    @Override public void camera(TryAgainOutcomeType type) { outcomes.add("try again"); }
    @Override public void timeout(UiStatus status) { outcomes.add("timeout"); }
    @Override public void abort() { outcomes.add("abort"); }
    @Override public void decline() { outcomes.add("decline"); }
    @Override public void goOnline() { outcomes.add("online"); }
    @Override public void switchInterface() { outcomes.add("switch interface"); }
    @Override public void fallback() { outcomes.add("fallback"); }
    @Override public void onUiRequest(TransactionContext session, UiRequest request) { outcomes.add("ui " + request.getMessage()); }
}
