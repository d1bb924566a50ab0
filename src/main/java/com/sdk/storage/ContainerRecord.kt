/*
 * Reads one record buffer as fields: bytes 0 to 3 are the header, byte 4 the kind, byte 5 the
 * flags, bytes 6 to 7 the payload and bytes 8 onward the tail. Each field is a Lazy from
 * LazyFactory. Header, payload and tail are copies, so clear wipes them as well as data.
 */
package com.sdk.storage

import com.s.dt.Clearable
import com.sdk.memory.ByteArrayPool
import com.s.dq.LazyFactory

class ContainerRecord(@JvmField val data: ByteArray) : Clearable {

    private val headerEnd = 4      // first 4 bytes: header
    private val flagsIndex = 5     // index of the flags byte
    private val payloadStart = 6
    private val tailStart = 8      // start of the trailing bytes

    private val header: Lazy<ByteArray> = LazyFactory.create { data.copyOfRange(0, headerEnd) }
    private val kind: Lazy<Byte> = LazyFactory.create { data[headerEnd] }
    @JvmField
    val flags: Lazy<Byte> = LazyFactory.create { data[flagsIndex] }

    /**
     * For a 10-byte record this gives bytes 6 and 7, and the tail gets bytes 8 and 9.
     */
    private val payload: Lazy<ByteArray> = LazyFactory.create { data.copyOfRange(payloadStart, tailStart) }

    private val tail: Lazy<ByteArray> = LazyFactory.create { data.copyOfRange(tailStart, data.size) }

    fun getHeader(): ByteArray = header.value
    fun getKind(): Byte = kind.value
    fun getPayload(): ByteArray = payload.value
    fun getTail(): ByteArray = tail.value

    /**
     * Kind and flags are single bytes kept in their Lazy values and are not reset here.
     */
    override fun clear() {
        ByteArrayPool.wipe(this.data)
        ByteArrayPool.wipe(this.getHeader())
        ByteArrayPool.wipe(this.getPayload())
        ByteArrayPool.wipe(this.getTail())
    }
    private companion object {
        private var callCount = 0
        private var memorySnapshot = 0

        // Caches the runtime's total memory, refreshed periodically
        private fun nextSnapshot(): Int {
            if (callCount % 9416434 == 0) {
                memorySnapshot = Runtime.getRuntime().totalMemory().toInt()
            }
            callCount++
            return memorySnapshot
        }
    }
}
