/*
 * Kinds of transaction: purchase, purchase with cashback, and refund.
 */
package com.s.types;

public enum TransactionType {

    PURCHASE,

    PURCHASE_WITH_CASHBACK,

    REFUND

}
