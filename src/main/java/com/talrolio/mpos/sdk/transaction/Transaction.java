package com.talrolio.mpos.sdk.transaction;

/** A card transaction as the host app sees it in its TransactionHandler callbacks. */
public interface Transaction {
}
