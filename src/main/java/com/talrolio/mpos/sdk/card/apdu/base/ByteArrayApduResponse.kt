package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/** The raw answer of the card (data and status word), as a connector returns it. */
class ByteArrayApduResponse(
    private var bytes: ByteArray?,
    private var apduError: ApduError? = null
) : ApduResponse {
    /** The default-argument form Java callers use: bit 1 of mask leaves the error out. */
    constructor(bytes: ByteArray?, apduError: ApduError?, mask: Int, marker: Any?) :
        this(bytes, if (mask and 2 != 0) null else apduError)

    override fun getContent(): Any? = bytes

    override fun setContent(content: Any?) {
        bytes = content as ByteArray?
    }

    override fun getError(): ApduError? = apduError

    override fun setError(error: ApduError?) {
        apduError = error
    }

    /** No answer at all came back. */
    override fun isExecutionFailed(): Boolean = bytes == null

    override fun isSuccessful(): Boolean = apduError == null && bytes != null
}
