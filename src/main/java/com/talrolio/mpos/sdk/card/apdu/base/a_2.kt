package com.talrolio.mpos.sdk.card.apdu.base

import com.support.bytes.ResponseValidator
import com.support.mapping.ResponseMapper

/**
 * A card command exchange whose answer object is its parser: the answer it creates ([Connect]) is
 * filled with the mapped content, or the error of its status word, of each execution.
 */
abstract class a_2<Parser, Response, Error>(
    request: ApduRequest<ByteArray>,
    responseHandler: ResponseMapper<Response, Error>,
    executor: ResponseValidator<ByteArray>
) : ApduTransaction(request, responseHandler, executor) {
    abstract fun Connect(): Parser

    override fun createResponse(): Any? = Connect()
}
