package com.talrolio.mpos.sdk.transaction

import com.s.dq.ByteConversions
import com.shared.amount.Amount
import java.util.Currency
import java.util.Date
import java.util.Locale

/**
 * What the host asked for: the transaction type, the amount authorised (tag 9F02) and the
 * transaction date (tag 9A), the day the transaction started unless the host gives one.
 */
class TransactionData @JvmOverloads constructor(
    val type: TransactionType,
    val amountAuthorized: Amount,
    val transactionDate: Date = Date(),
    /** The transaction currency (tag 5F2A); the device locale's when the host gives none. */
    val currency: Currency = Currency.getInstance(Locale.getDefault()),
    /** The cashback amount (tags 9F03, 9F04), when the host asks for one. */
    val cashbackAmount: Amount? = null,
) {
    /** The amount authorised as EMV sends it: format n12, six bytes of BCD. */
    val emvAmountAuthorized: ByteArray
        get() = ByteConversions.toBcd(amountAuthorized.minorUnits, 6)

    /** The cashback amount as EMV sends it (n12); zero when there is none. */
    val emvCashbackAuthorized: ByteArray
        get() = ByteConversions.toBcd(cashbackAmount?.minorUnits ?: 0L, 6)
}
