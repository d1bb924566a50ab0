/*
 * Pairs one transaction type with the list of combination configurations that apply to it.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.transaction.TransactionType
import com.shared.util.ObjectDescriber

data class TransactionTypeConfiguration(
    val transactionType: TransactionType,
    val combinationConfigurations: List<CombinationConfiguration>
) {
    /**
     * Data-class equality and hashing stay as generated; only the text comes from ObjectDescriber.
     */
    override fun toString(): String = ObjectDescriber.describe(this)
}
