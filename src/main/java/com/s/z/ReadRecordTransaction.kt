/*
 * Transaction for the read-record command, whose parser yields ResponseContent or ReadRecordError.
 * createResponse supplies a ReadRecordResponseHandler.
 */
package com.s.z

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduTransaction
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.gardatia.common.Replicator
import com.gardatia.parser.ResultParser
import com.s.dq.LazyFactory

class ReadRecordTransaction(
    readDataCommand: ApduRequest<ByteArray>,
    parser: ResultParser<ResponseContent, ReadRecordError>,
    replicator: Replicator<ByteArray>
) : ApduTransaction(readDataCommand, parser, replicator) {
    /**
     * createResponse returns lazyResult.value, and the handler comes from this lambda via
     * LazyFactory rather than the constructor.
     */
    private val lazyResult = LazyFactory.create { ReadRecordResponseHandler() }

    override fun createResponse(): ReadRecordResponseHandler {
        return lazyResult.value
    }
}
