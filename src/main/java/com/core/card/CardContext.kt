package com.core.card

import com.lorlatec.parsed.RecordTlvs
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The card's data that a session's checks read: the data objects it returned. */
class CardContext(val tlvs: List<Tlv>) {
    private val records = RecordTlvs(tlvs)

    /** The first data object under the tag; one with no content when the card gave none. */
    fun findTlv(tag: String): Tlv = records.find(tag)
}
