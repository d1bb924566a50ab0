package com.galvevik.transaction

import com.s.outcome.UiStatus
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType

/** What a payment session reports when its work goes wrong. */
interface TransactionCallbacks {
    /** The card is to be presented again. */
    fun camera(type: TryAgainOutcomeType)

    /** The session stopped; the reader shows the given status. */
    fun timeout(status: UiStatus)
}
