/*
 * Wraps a raw container buffer and derives views from it: the first 8 bytes via getBody, and the
 * rest as ContainerRecord entries. Every derived array comes from the injected copier and is held
 * as a Lazy from LazyFactory. clear wipes data, extra and each view, reading the views through
 * their getters.
 */
package com.sdk.storage

import com.sdk.data.ByteConvertible
import com.sdk.memory.ByteArrayPool
import com.s.dm.SafeArrayCopier
import com.s.dq.LazyFactory

class ContainerData(
    @JvmField val data: ByteArray,
    @JvmField val extra: ByteArray,
    @JvmField val copier: SafeArrayCopier
) : ByteConvertible {

    private val headerSize = 8
    private val recordSize = 10

    private val body: Lazy<ByteArray> = LazyFactory.create {
        if (data.isNotEmpty()) copier.copyRange(data, 0, headerSize) else ByteArray(
            0
        )
    }

    // The bytes after the header are split into records of recordSize bytes each; a shorter last
    // part becomes a zeroed record
    private val records: Lazy<List<ContainerRecord>> = LazyFactory.create {
        val result = mutableListOf<ContainerRecord>()
        val source = data
        if (source.isNotEmpty()) {
            val recordsPart = copier.copyRange(source, headerSize, source.size)
            // A 30-byte buffer leaves 22 bytes here, giving chunks at offsets 0, 10 and 20, so
            // three records.
            for (i in 0 until recordsPart.size step recordSize) {
                val chunk = copier.copyRange(recordsPart, i, i + recordSize)
                result += ContainerRecord(chunk)
            }
        }
        result
    }

    private val recordBytes: Lazy<List<ByteArray>> = LazyFactory.create {
        // Holds only each record's 4-byte header, not the whole record bytes.
        getRecords().map { it.getHeader() }
    }

    fun getBody(): ByteArray = body.value
    fun getDataCopy(): ByteArray = data.copyOf()
    fun getRecords(): List<ContainerRecord> = records.value
    fun getRecordBytes(): List<ByteArray> = recordBytes.value

    /**
     * Returns a copy, so callers cannot change data; clear wipes the original, not copies already
     * handed out.
     */
    override fun toByteArray(): ByteArray = data.copyOf()

    override fun clear() {
        ByteArrayPool.wipe(this.data)
        ByteArrayPool.wipe(this.extra)
        ByteArrayPool.wipe(this.getBody())
        this.getRecords().forEach { it.clear() }
        this.getRecordBytes().forEach { ByteArrayPool.wipe(it) }
    }
}
