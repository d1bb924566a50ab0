package com.s.aa

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError

/** The answer to a SELECT of an application: the parsed FCI, or the error the card gave. */
class SelectApplicationResult : ApduResponse {
    private var response: SelectApplicationResponse? = null
    private var selectError: SelectApduError? = null

    override fun getContent(): Any? = response

    override fun setContent(content: Any?) {
        response = content as SelectApplicationResponse?
    }

    override fun getError(): ApduError? = selectError

    override fun setError(error: ApduError?) {
        selectError = error as SelectApduError?
    }

    /** No answer at all came back (the error holds no status word). */
    override fun isExecutionFailed(): Boolean = selectError?.isContentMissing == true

    /** An error with content still counts as a failure. */
    override fun isSuccessful(): Boolean = selectError == null && response != null
}
