/*
 * Binds a PPSE select exchange into an ApduTransaction. The String request, the parser yielding
 * SelectPpseResponse or SelectApduError, and the byte-array handler go unchanged to the base
 * class, which calls createResponse to get the result holder.
 */
package com.gardatia.ppse

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.gardatia.common.ResponseHandler
import com.support.mapping.ResponseMapper as ResponseParser
import com.s.dq.LazyFactory

class PpseApdu(
        selectPPSERequest: ApduRequest<String>,
        selectPPSEResponse: ResponseParser<SelectPpseResponse, SelectApduError>,
        responseHandler: ResponseHandler<ByteArray>
) : ApduTransaction(
        selectPPSERequest,
        selectPPSEResponse,
        responseHandler
) {
    /**
     * A single lazily built PpseResult is returned on every createResponse call.
     */
    private val resultLazy = LazyFactory.create { PpseResult() }

    override fun createResponse() = resultLazy.value

}
