/*
 * Transaction for the read-data command. The request, result parser and replicator are handed to
 * ApduTransaction, and createResponse supplies a ReadDataResponseHandler.
 */
package com.gardatia.readdata

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.gardatia.common.Replicator
import com.gardatia.parser.ResultParser
import com.s.dq.LazyFactory
import com.s.z.ReadDataResponseContent as ReadDataResult

class ReadDataTransaction(
    readDataCommand: ApduRequest<ByteArray>,
    parser: ResultParser<ReadDataResult, ApduError>,
    replicator: Replicator<ByteArray>
): ApduTransaction(readDataCommand, parser, replicator) {
    /**
     * The handler is built by LazyFactory from this lambda, not in the constructor, and
     * createResponse returns lazyResult.value on each call.
     */
    private val lazyResult = LazyFactory.create { ReadDataResponseHandler() }

    override fun createResponse(): ReadDataResponseHandler {
        return lazyResult.value
    }
}
