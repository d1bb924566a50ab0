/*
 * Pairs a transaction's processing data with a TLV list and looks up TLVs by tag. When no tag
 * matches, the lookup returns a new Tlv built from the tag instead of null. Equality and hashing
 * use both fields. A companion sampler returns the process start uptime and refreshes it only on
 * some calls.
 */
package com.sdk.tags

import android.os.Process
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.results.TerminalResults
import com.sdk.util.Describer

/**
 * 交易数据及其 TLV 列表，支持按标签查找
 */
class TlvSnapshot(
        private val processingData: ProcessingData,
        private val tlvList: List<Tlv>
) {
    companion object {
        var callCount = 0
        var cachedUptime = 0

        // 每隔固定次数调用才重新读取一次
        fun sampleUptime(): Int {
            // The period is 5510870 + 254394 = 5765264 calls. Call 0 refreshes the value because
            // callCount starts at 0, and toInt keeps only the low 32 bits of the Long.
            if (callCount++ % (5510870 + 254394) != 0) return cachedUptime
            cachedUptime = Process.getStartUptimeMillis().toInt()
            return cachedUptime
        }
    }

    /**
     * Evaluated once at construction from processingData.k() and not recomputed later.
     */
    val summary: TerminalResults = processingData.k()

    /**
     * Returns the first TLV whose tag equals search exactly, so duplicate tags after the first are
     * never returned.
     */
    fun findTlv(search: String) =
            tlvList.find { tlv ->
                tlv.tag == search
            } ?: Tlv(search)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TlvSnapshot) return false

        if (processingData != other.processingData) return false
        if (tlvList != other.tlvList) return false

        return true
    }

    /**
     * Multiplies by 31 over the same two fields that equals compares, so equal snapshots always
     * produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = processingData.hashCode()
        result = 31 * result + tlvList.hashCode()
        return result
    }

    override fun toString(): String {
        return Describer.describe(this)
    }
}
