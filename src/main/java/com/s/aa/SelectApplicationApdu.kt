/*
 * Wraps the select-application exchange in ApduTransaction by passing a String request, a parser
 * for SelectApplicationResponse or SelectApduError, and a byte-array handler to the base class.
 */
package com.s.aa

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.gardatia.common.ResponseHandler
import com.support.mapping.ResponseMapper as ResponseParser
import com.s.dq.LazyFactory

/**
 * select application with AID
 */
class SelectApplicationApdu(
        selectApplicationRequest: ApduRequest<String>,
        selectApplicationResponse: ResponseParser<SelectApplicationResponse, SelectApduError>,
        responseHandler: ResponseHandler<ByteArray>
) : ApduTransaction(
        selectApplicationRequest,
        selectApplicationResponse,
        responseHandler
) {

    /**
     * Made through LazyFactory, as in the other APDU classes, and createResponse returns its
     * value.
     */
    private val resultLazy = LazyFactory.create { SelectApplicationResult() }

    override fun createResponse() = resultLazy.value

}
