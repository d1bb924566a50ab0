/*
 * Immutable transaction inputs used as a value: equality and hashing cover all nine properties,
 * with the byte array compared by content rather than identity.
 */
package com.core.transaction

import com.shared.amount.Amount
import com.common.util.ObjectFormatter
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.TransactionType
import java.util.Arrays
import java.util.Currency

data class TransactionParameters(@JvmField val qualifiers: TerminalTransactionQualifiers,
                   private val amount: Amount,
                   private val otherAmount: Amount,
                   private val name: String,
                   private val currency: Currency,
                   private val referenceId: String,
                   private val transactionType: TransactionType,
                   private val data: ByteArray,
                   @JvmField val offline: Boolean) {

    /**
     * A data class would compare the ByteArray by reference, so this override uses Arrays.equals
     * to treat two arrays with the same bytes as equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is TransactionParameters
                && this.qualifiers == other.qualifiers
                && this.amount == other.amount
                && this.otherAmount == other.otherAmount
                && this.name == other.name
                && this.currency == other.currency
                && this.referenceId == other.referenceId
                && this.transactionType == other.transactionType
                && Arrays.equals(this.data, other.data)
                && this.offline == other.offline)
    }

    /**
     * Fields are folded in the same order as equals with multiplier 31; offline adds 1 when true,
     * so two otherwise-equal instances differing only in offline hash one apart.
     */
    override fun hashCode(): Int {
        var result = qualifiers.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + otherAmount.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + referenceId.hashCode()
        result = 31 * result + transactionType.hashCode()
        // A content hash keeps the result consistent with the content-based equality above.
        result = 31 * result + Arrays.hashCode(data)
        result = 31 * result + if (offline) 1 else 0
        return result
    }

    override fun toString(): String = ObjectFormatter.format(this)
}
