/*
 * Assembles the static data for authentication from the transaction's SFI record groups. Each
 * record's TLV bytes are appended in order, and records from SFI 11 to 30 are wrapped in a
 * read-record response template. A second value yields the AIP content only when the stored TLV's
 * content equals the AIP tag. Both values are built lazily on first access and then reused for the
 * life of the instance.
 */
package com.s.cc

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.s.ds.ByteAccumulator
import com.sdk.records.SfiRecords
import com.app.bytes.HexCodec
import com.galvevik.util.Lazies

/**
 * 待认证的静态数据：按 SFI 规则拼接的记录数据，以及标签列表为 AIP 时的 AIP 值
 */
class StaticDataSource {

    /**
     * Holds one group per SFI file. Groups whose file recordCount is 0 are filtered out before any
     * bytes are built.
     */
    private val records: List<SfiRecords>

    /**
     * Holds the aip constructor argument. StaticDataStep checks it for null, and cachedData
     * compares its content against the AIP tag.
     */
    val first: Tlv?

    private val car: ByteArray?

    // SFI 1-10 的记录原样使用
    private val plainSfiRange = IntRange(1, 10)

    // SFI 11-30 的记录需包装为读记录响应模板
    private val templateSfiRange = IntRange(11, 30)

    /**
     * This value is computed once, on the first getRecordData call, and cached afterwards.
     */
    private val recordData: Lazy<*> = Lazies.create {
        val result = ByteAccumulator()
        records.filter { group ->
            return@filter group.file.recordCount > 0
        }.forEach {
            // Requires entries to hold at least recordCount items; if it holds fewer, indexing
            // throws IndexOutOfBoundsException.
            for (recordIndex in 0 until it.file.recordCount) {
                val sfi = it.file.sfi
                val recordBytes = it.entries[recordIndex]
                        .toTlv()
                        .toByteArray()
                // For example, an SFI 3 record is appended as is and an SFI 12 record is wrapped
                // in the template TLV. SFI 0 or 31 falls outside both ranges and contributes no
                // bytes.
                val formattedRecordTlv = if (
                        sfi in plainSfiRange) {
                    recordBytes
                } else if (sfi in templateSfiRange) {
                    Tlv(
                            Billing
                                    .READ_RECORD_RESPONSE_MESSAGE_TEMPLATE
                                    .As(),
                            recordBytes
                    ).toByteArray()
                } else byteArrayOf()
                // Appends in group order, then by record index, so the output follows the order of
                // the records list.
                result.append(formattedRecordTlv)
            }
        }
        // The result is empty when no group has records. StaticDataStep's failure condition
        // requires non-empty record data, so an empty result never triggers it.
        result.toByteArray2()
    }

    /**
     * Compares first's content with the hex-decoded AIP tag. A null first, null content or a
     * mismatch yields null; a match yields car, which may itself be null.
     */
    private val cachedData: Lazy<*> = Lazies.create {
        if (first
                        ?.content?.contentEquals(
                                HexCodec.decode(
                                        Billing
                                                .APPLICATION_INTERCHANGE_PROFILE
                                                .As())) == true
        ) {
            car
        } else null
    }

    /**
     * Takes the records from processingData.l and the aip TLV from G.a called with X[16]. car
     * comes from the content of the AIP tag lookup, or null when that lookup returns nothing.
     */
    constructor(processingData: ProcessingData) : this(
            processingData.l,
            processingData
                    .G
                    .a(
                            processingData,
                            ProcessingData.X[16]
                    ) as Tlv?,
            processingData
                    .a(Billing.APPLICATION_INTERCHANGE_PROFILE.As())
                    ?.content
    )

    private constructor(
            records: List<SfiRecords>,
            aip: Tlv?,
            car: ByteArray?
    ) {
        this.records = records
        this.first = aip
        this.car = car
    }

    /**
     * The first call builds and caches the record bytes, and the cast relies on that lazy value
     * always being a ByteArray.
     */
    fun getRecordData(): ByteArray {
        return recordData.value as ByteArray
    }


    /**
     * Returns null when first is absent, has no content or is not the AIP tag. It also returns
     * null when the AIP lookup itself found nothing.
     */
    fun getConfig(): ByteArray? {
        return cachedData.value as ByteArray?
    }
}
