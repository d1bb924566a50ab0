package com.s.api;

/** The data of one card transaction, as the transaction builder hands it over. */
public interface TransactionProfile extends com.s.fc.CardTransactionBuilderFactory {
}
