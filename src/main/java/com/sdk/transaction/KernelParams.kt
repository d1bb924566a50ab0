package com.sdk.transaction

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointData
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest

internal data class KernelParams(
        val entryPointData: EntryPointData?,
        var request: UiRequest?,
        var nextRequest: UiRequest?,
        val enabled: Boolean
) {
    /**
     * Fixed 30000 ms; used as the completion wait before the transaction ends with a timeout.
     */
    val timeoutMillis = 30 * 1000L

    /** The timing steps' name for enabled: whether the UI requests' hold times are waited (com.s.as.TimeoutChecker). */
    val timeoutEnabled: Boolean
        get() = enabled
}
