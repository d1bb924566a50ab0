/*
 * Wraps an eight-byte field as a list of ByteInfo entries and exposes eight readable and writable
 * flags: bits five to eight of the first entry and bits one to four of the last. Each property
 * reads or writes its bit directly on a cached entry, so a change is seen by every holder of this
 * instance. copy() builds a separate instance from per-entry copies.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.common.bytes.ByteInfo
import com.common.bytes.ByteInfo.Bit
import com.common.mapper.ByteMapper
import com.common.util.ByteInfoParser

class FormFactorIdentifier(
        private val byteList: List<ByteInfo> = listOf()
) : ByteMapper(byteList = byteList, byteInfoListSize = 8) {

    /**
     * Indexes 0 and 7 are read during construction, so byteInfoList must hold at least eight
     * entries, or building throws IndexOutOfBoundsException.
     */
    private val byteInfoIndexInitialTechnology = 0

    private val byteInfoIndexTerminalTechnology = 7

    /**
     * This entry is looked up once, and the setters below change this same object rather than
     * fetching it again.
     */
    private val terminalTechnology = byteInfoList[byteInfoIndexTerminalTechnology]

    private val initialTechnology = byteInfoList[byteInfoIndexInitialTechnology]

    constructor(bytes: ByteArray) : this(bytes.map { ByteInfo(it) })

    constructor(hex: String) : this(ByteInfoParser.parse(hex))

    var firstByteBit5: Boolean
        get() = initialTechnology.isBitSet(Bit.FIFTH)
        set(bool) = initialTechnology.setBit(Bit.FIFTH, bool)
    var firstByteBit6: Boolean
        get() = initialTechnology.isBitSet(Bit.SIXTH)
        set(bool) = initialTechnology.setBit(Bit.SIXTH, bool)
    var firstByteBit7: Boolean
        get() = initialTechnology.isBitSet(Bit.SEVENTH)
        set(bool) = initialTechnology.setBit(Bit.SEVENTH, bool)
    var firstByteBit8: Boolean
        get() = initialTechnology.isBitSet(Bit.EIGHTH)
        set(bool) = initialTechnology.setBit(Bit.EIGHTH, bool)

    var lastByteBit1: Boolean
        get() = terminalTechnology.isBitSet(Bit.FIRST)
        set(bool) = terminalTechnology.setBit(Bit.FIRST, bool)
    var lastByteBit2: Boolean
        get() = terminalTechnology.isBitSet(Bit.SECOND)
        set(bool) = terminalTechnology.setBit(Bit.SECOND, bool)
    var lastByteBit3: Boolean
        get() = terminalTechnology.isBitSet(Bit.THIRD)
        set(bool) = terminalTechnology.setBit(Bit.THIRD, bool)
    var lastByteBit4: Boolean
        get() = terminalTechnology.isBitSet(Bit.FOURTH)
        set(bool) = terminalTechnology.setBit(Bit.FOURTH, bool)

    // Builds a new identifier from copies of every byte
    fun copy(): FormFactorIdentifier {
        val bytes = mutableListOf<ByteInfo>().apply {
            byteInfoList.forEach {
                add(it.copy())
            }
        }
        return FormFactorIdentifier(bytes)
    }
}
