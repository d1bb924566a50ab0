package com.s.payment;

/** Kinds of transaction a transaction profile is set up for. */
public enum TransactionType {
    PURCHASE,
    PURCHASE_WITH_CASHBACK,
    REFUND
}
