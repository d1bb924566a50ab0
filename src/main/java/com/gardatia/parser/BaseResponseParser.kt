/*
 * Base class that keeps an optional child parser for nested content and offers a TLV lookup by
 * tag.
 */
package com.gardatia.parser

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

abstract class BaseResponseParser<Result, ChildResult>(
    private val childParser: ResponseParser<ChildResult>?
) : ResponseParser<Result> {

    constructor() : this(null)

    fun parseChild(result: ByteArray) = childParser?.parse(result)

    companion object {
        @JvmStatic
        fun findTlv(tlvs: List<Tlv>, tag: String) = tlvs.find { it.tag == tag } ?: Tlv(tag)
    }
}
