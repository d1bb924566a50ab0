package com.gardatia.processingoptions

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.gardatia.common.ResponseHandler
import com.gardatia.parser.ResponseParser
import com.s.dq.LazyFactory

/**
 * GET PROCESSING OPTIONS exchange: raw byte request in, parsed ProcessingOptionsResponse out,
 * ApduError on failure.
 */
class ProcessingOptionsApdu(
        getProcessingOptionsRequest: ApduRequest<ByteArray>,
        getProcessingOptionsResponse: ResponseParser<ProcessingOptionsResponse, ApduError>,
        responseHandler: ResponseHandler<ByteArray>
) : ApduTransaction<ByteArray, ApduError, ProcessingOptionsResponse>(
        getProcessingOptionsRequest,
        getProcessingOptionsResponse,
        responseHandler
) {

    /**
     * Created on first access, then shared by all nextTransaction calls on this object.
     */
    private val resultLazy = LazyFactory.create { ProcessingOptionsResult() }

    override fun nextTransaction() = resultLazy.value
}
