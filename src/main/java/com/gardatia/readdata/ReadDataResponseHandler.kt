package com.gardatia.readdata

import com.s.z.ReadDataResponseContent
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/** The answer to a READ DATA: the data object's content, or the error the card gave. */
class ReadDataResponseHandler : ApduResponse {
    private var data: ReadDataResponseContent? = null
    private var dataError: ApduError? = null

    override fun getContent(): Any? = data

    override fun setContent(content: Any?) {
        data = content as ReadDataResponseContent?
    }

    override fun getError(): ApduError? = dataError

    override fun setError(error: ApduError?) {
        dataError = error
    }

    /** No answer at all came back (the error holds no status word). */
    override fun isExecutionFailed(): Boolean = dataError?.isContentMissing == true

    override fun isSuccessful(): Boolean = dataError == null && data != null
}
