package com.s.fc;

import com.s.types.TransactionType;

import java.util.Currency;

/**
 * Fluent setup of currency, raw data and transaction type; build produces the factory that
 * CardChannel.transmit takes.
 */
public interface TransactionParametersBuilder {

    /**
     * Sets the transaction currency as ISO4217 Currency
     *
     * @param currency - see {@link java.util.Currency}
     * @return - this builder
     */
    TransactionParametersBuilder withCurrency(Currency currency);

    /**
     * Sets the raw data bytes
     *
     * @param rawData - the Raw data bytes
     * @return - this builder
     */
    TransactionParametersBuilder withData(byte[] rawData);

    /**
     * Sets the transaction type as {@link com.s.types.TransactionType}
     *
     * @param transactionType - the type of transaction see {@link com.s.types.TransactionType}
     * @return - this builder
     */
    TransactionParametersBuilder withTransactionType(final TransactionType transactionType);

    /**
     * Creates the Transaction Parameters Factory which will be used by the CardChannel.transmit method.
     *
     * @return - TransactionParametersBuilderFactory
     */
    TransactionParametersBuilderFactory build();

}
