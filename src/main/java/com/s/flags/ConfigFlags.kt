/*
 * Exposes single bits of a 5-byte container as named boolean getters and setters, each bound to
 * one ByteFlags element of byteInfoList by index. Indices 0 to 4 pick the byte, and the bit enum
 * picks the position within it. The companion hands out a random number that is regenerated on the
 * first call and then once every divisor calls.
 */
package com.s.flags

import app.helpers.Util

/**
 * Manages a set of flags stored in 5 bytes.
 */
internal class ConfigFlags : com.s.core.ByteInfoContainer(byteSize = 5) {

    /**
     * These index fields must stay declared above the flag properties, because property
     * initialisers run in order and a later declaration would still read 0.
     */
    private val flagA = 1
    private val flagB = 2
    private val flagC = 3
    private val flagD = 4
    private var dashboardIndex = 0

    /**
     * Each cast throws ClassCastException if the container's element at that index is not a
     * ByteFlags.
     */
    val flagsZeroth: com.s.bits.ByteFlags = byteInfoList[dashboardIndex] as com.s.bits.ByteFlags
    val flagsFirst: com.s.bits.ByteFlags = byteInfoList[flagA] as com.s.bits.ByteFlags
    val flagsSecond: com.s.bits.ByteFlags = byteInfoList[flagB] as com.s.bits.ByteFlags
    val flagsThird: com.s.bits.ByteFlags = byteInfoList[flagC] as com.s.bits.ByteFlags
    private val flagsFourth: com.s.bits.ByteFlags = byteInfoList[flagD] as com.s.bits.ByteFlags

    fun setEighth(value :Boolean) {
        flagsZeroth.setBit(com.s.bits.ByteFlags.Bit.EIGHTH,value)
    }

    fun isEighth() = flagsZeroth.isBitSet(com.s.bits.ByteFlags.Bit.EIGHTH)

    /**
     * It can only set this bit, and no method here clears it again.
     */
    fun setThird() {
        flagsZeroth.setBit(com.s.bits.ByteFlags.Bit.THIRD,true)
    }

    fun isThird() = flagsZeroth.isBitSet(com.s.bits.ByteFlags.Bit.THIRD)

    fun setFifth(value :Boolean) {
        flagsFirst.setBit(com.s.bits.ByteFlags.Bit.FIFTH,value)
    }

    fun isFifth() = flagsZeroth.isBitSet(com.s.bits.ByteFlags.Bit.FIFTH)

    fun setSixth() {
        flagsZeroth.setBit(com.s.bits.ByteFlags.Bit.SIXTH,true)
    }

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedId = 0
        @JvmStatic
        fun nextId(): Int {
            val divisor = 6825773
            // callCount starts at 0, so the first call always draws a fresh number.
            if (callCount % divisor == 0) cachedId = Util.randomInt()
            callCount++
            return cachedId
        }
    }

}
