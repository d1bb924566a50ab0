package com.talrolio.mpos.sdk.transaction

import com.shared.amount.Amount

/** What the host asked for: the transaction type and the amount authorised (tag 9F02). */
class TransactionData(val type: TransactionType, val amountAuthorized: Amount)
