/*
 * Extends the public Transaction and CardFeatureStore contracts with the internal controls a
 * transaction needs. These are lifecycle steps (SDK init, connect, prepare, complete, release),
 * processing and active status checks, and access to its processing data, session data, card
 * feature store, listener and subscription.
 */
package com.s.ea;

import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.card.CardFeatureStore;
import com.sdk.config.Configurator;
import com.sdk.session.SessionData;
import com.sdk.subscription.Subscription;

import org.jetbrains.annotations.NotNull;

public interface InternalTransaction extends Transaction, CardFeatureStore {

    void initSdks();

    /**
     * The listener is set together with a configurator for this transaction type, not on its own.
     */
    void setListener(@NotNull Configurator<InternalTransaction> configurator, @NotNull TransactionListener listener);

    void connect();

    void prepare();

    void complete();

    boolean isProcessing();

    boolean isActive();

    void addCallback(@NotNull Configurator<InternalTransaction> configurator);

    @NotNull
    ProcessingData getProcessingData();

    @NotNull
    SessionData getSessionData();

    @NotNull
    CardFeatureStore getCardFeatureStore();

    @NotNull
    TransactionListener getListener();

    @NotNull
    Subscription getSubscription();

    void release();

}
