package com.s.fc;

import java.util.Currency;

/**
 * Fluent builder whose setters return this builder; build yields a BuilderFactory, not the
 * parameters themselves.
 */
public interface ParametersBuilder {

    /**
     * Sets the transaction currency as ISO4217 Currency
     *
     * @param currency - see {@link java.util.Currency}
     * @return - this builder
     */
     ParametersBuilder withCurrency(Currency currency);

    /**
     * Sets the transaction data bytes
     *
     * @param transactionData - the transaction data bytes
     * @return - this builder
     */
     ParametersBuilder withTransactionData(byte[] transactionData);

    /**
     * Sets a series of tags bytes
     *
     * @param tags - the tags bytes
     * @return - this builder
     */
     ParametersBuilder withTags(byte[] tags);

    /**
     * Sets a tag and its value
     *
     * @param tagName - The tag name
     * @param tagValue - the tag value as a byte array
     * @return - this builder
     */
     ParametersBuilder withTag(int tagName, byte[] tagValue);

    /**
     * Sets the raw data bytes
     *
     * @param rawData - the raw data bytes
     * @return - this builder
     */
     ParametersBuilder withRawData(byte[] rawData);

    /**
     * Creates the BuilderFactory
     *
     * @return - a valid BuilderFactory
     */
     BuilderFactory build();

}
