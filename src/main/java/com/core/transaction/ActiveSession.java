package com.core.transaction;

import com.core.card.CardChannel;
import com.core.reader.ReaderConnection;
import com.core.ui.UiController;
import com.core.ui.UiListener;
import com.core.ui.UiQuery;
import com.galvevik.transaction.TransactionContext;
import com.s.ea.TransactionListener;
import com.s.ed.SessionPipeline;
import com.s.tlv.TlvList;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.Transaction;

/**
 * One running card transaction as its payment sessions see it: the transaction they work on, its
 * reader connection, card channel and UI, its timing and its listener.
 */
public interface ActiveSession extends TransactionContext, Transaction {
    /** Runs the steps of the pipeline over this transaction, reporting to the listener. */
    void run(SessionPipeline<ActiveSession> query, TransactionListener listener);

    void run(SessionPipeline<ActiveSession> query);

    void startTimer();

    void pauseTimer();

    /** Stops the session's timing: the transaction is done. */
    void complete();

    void register(UiListener listener);

    int getStatus();

    boolean submit(UiQuery query);

    void setTlvList(TlvList tlvList);

    TlvList getTlvList();

    boolean isValid();

    Tlv getTlv();

    void initSdks();

    ReaderConnection getSubscription();

    boolean canFallback();

    CardChannel getCardChannel();

    UiController getUiController();

    TransactionListener getListener();

    void clearUi();

    /** Milliseconds the transaction took, less the time spent waiting. */
    long getExecutionTime();

    long getReaderTime();

    /** The session holds nothing of its own to let go: its reader connection and delayer are the host's. */
    @Override
    default void release() {
    }
}
