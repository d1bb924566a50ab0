package com.s.api;

import com.s.fc.TransactionParametersBuilder;
import com.s.types.TransactionType;

import java.util.Currency;

/**
 * The SDK's transaction request builder: the reader API's TransactionParametersBuilder whose
 * steps return this builder and whose build gives the request CardChannel.transmit takes.
 */
public interface RequestBuilder extends TransactionParametersBuilder {

    @Override
    RequestBuilder withData(byte[] data);

    @Override
    RequestBuilder withCurrency(Currency currency);

    @Override
    RequestBuilder withTransactionType(TransactionType transactionType);

    @Override
    TransactionRequest build();
}
