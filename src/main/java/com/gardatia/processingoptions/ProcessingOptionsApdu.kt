/*
 * Wires a processing-options exchange into ApduTransaction: a byte-array request, a parser
 * producing ProcessingOptionsResponse or ApduError, and a byte-array handler are handed unchanged
 * to the base class. The import aliases cross over, so here ProcessingOptionsResponse is the
 * imported ProcessingOptionsData and ProcessingOptionsResult is the imported
 * ProcessingOptionsResponse.
 */
package com.gardatia.processingoptions

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.gardatia.common.ResponseHandler
import com.support.mapping.ResponseMapper as ResponseParser
import com.app.gpo.ProcessingOptionsData as ProcessingOptionsResponse
import com.app.gpo.ProcessingOptionsResponse as ProcessingOptionsResult
import com.s.dq.LazyFactory

class ProcessingOptionsApdu(
        getProcessingOptionsRequest: ApduRequest<ByteArray>,
        getProcessingOptionsResponse: ResponseParser<ProcessingOptionsResponse, ApduError>,
        responseHandler: ResponseHandler<ByteArray>
) : ApduTransaction(
        getProcessingOptionsRequest,
        getProcessingOptionsResponse,
        responseHandler
) {

    /**
     * Created on first access, then shared by all createResponse calls on this object.
     */
    private val resultLazy = LazyFactory.create { ProcessingOptionsResult() }

    override fun createResponse() = resultLazy.value
}
