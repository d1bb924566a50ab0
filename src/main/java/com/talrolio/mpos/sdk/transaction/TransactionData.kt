package com.talrolio.mpos.sdk.transaction

import com.shared.amount.Amount
import java.util.Date

/**
 * What the host asked for: the transaction type, the amount authorised (tag 9F02) and the
 * transaction date (tag 9A), the day the transaction started unless the host gives one.
 */
class TransactionData @JvmOverloads constructor(
    val type: TransactionType,
    val amountAuthorized: Amount,
    val transactionDate: Date = Date()
)
