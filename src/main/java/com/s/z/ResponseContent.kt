package com.s.z

import com.s.dt.Clearable
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** What a READ RECORD / read-data answer holds: its raw bytes and the data objects in them. */
interface ResponseContent : Clearable {
    fun tlvs(): List<Tlv>

    fun toByteArray(): ByteArray
}
