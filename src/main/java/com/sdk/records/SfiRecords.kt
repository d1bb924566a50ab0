package com.sdk.records

import com.lorlatec.parsed.RecordTlvs
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The records of one AFL file that take part in offline data authentication, as READ RECORD returned them. */
class SfiRecords(val file: File, val entries: List<Record>) {
    /** The file's short file identifier and how many of its records are signed. */
    class File(val sfi: Int, val recordCount: Int)

    /** One record: the data objects of its template (tag '70'). */
    class Record(private val dataObjects: List<Tlv>) {
        fun toTlv(): RecordTlvs = RecordTlvs(dataObjects)
    }
}
