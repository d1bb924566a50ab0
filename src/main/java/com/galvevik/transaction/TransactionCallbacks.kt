package com.galvevik.transaction

import com.s.outcome.UiStatus
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType

/** The outcomes a payment session's steps end the transaction with. */
interface TransactionCallbacks {
    /** The card is to be presented again. */
    fun camera(type: TryAgainOutcomeType)

    /** The session stopped; the reader shows the given status. */
    fun timeout(status: UiStatus)

    /** The transaction ends here without an outcome for the host. */
    fun abort()

    fun decline()

    /** The card asked for online authorisation. */
    fun goOnline()

    /** The transaction is to be tried on another interface. */
    fun switchInterface()

    /** The transaction falls back to the contact interface. */
    fun fallback()

    /** A step asks the reader's UI to show something (a message, a status) to the holder. */
    fun onUiRequest(session: TransactionContext, request: UiRequest) {}
}
