package com.s.z

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError

/** The answer to a READ RECORD: the record's content, or the error the card gave. */
class ReadRecordResponseHandler : ApduResponse {
    private var record: ResponseContent? = null
    private var recordError: ReadRecordError? = null

    override fun getContent(): Any? = record

    override fun setContent(content: Any?) {
        record = content as ResponseContent?
    }

    override fun getError(): ApduError? = recordError

    override fun setError(error: ApduError?) {
        recordError = error as ReadRecordError?
    }

    /** No answer at all came back (the error holds no status word). */
    override fun isExecutionFailed(): Boolean = recordError?.isContentMissing == true

    override fun isSuccessful(): Boolean = recordError == null && record != null
}
