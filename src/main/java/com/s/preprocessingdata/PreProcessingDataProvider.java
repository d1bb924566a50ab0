/*
 * Builds the pre-processing data for a session. It keeps the transaction type configurations whose
 * type equals the session transaction's type, flattens their combination configurations into one
 * list in configuration order, and passes that list with the transaction data to
 * PreProcessingData.
 */
package com.s.preprocessingdata;

import com.talrolio.mpos.sdk.cardreader.config.TransactionTypeConfiguration;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class PreProcessingDataProvider implements ValueProvider<PreProcessingData> {
    @Override
    public final PreProcessingData provide(PaymentSession session) {
        TransactionData transactionData = session.getTransactionData();
        Iterable transactionTypeConfigurations = session.getConfig().getTransactionTypeConfigurations();
        // Keep only the configurations for the current transaction type.
        ArrayList matchingConfigurations = new ArrayList<>();
        // With no match the combination list is empty. A combination listed under two matching
        // configurations is added twice.
        for (Object element : transactionTypeConfigurations) {
            TransactionTypeConfiguration configuration = (TransactionTypeConfiguration) element;
            if (configuration.getTransactionType() == session.getTransactionData().getType()) {
                matchingConfigurations.add(element);
            }
        }
        ArrayList combinationConfigurations = new ArrayList<>();
        for (TransactionTypeConfiguration configuration : (ArrayList<TransactionTypeConfiguration>) matchingConfigurations) {
            // addAll appends, so combinations keep the order they have within each configuration.
            CollectionsKt.addAll(combinationConfigurations, configuration.getCombinationConfigurations());
        }
        return new PreProcessingData(transactionData, combinationConfigurations);
    }
}
