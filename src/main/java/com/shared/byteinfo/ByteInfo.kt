package com.shared.byteinfo

import com.shared.bits.ByteFlags

/**
 * A bit-coded data object of a fixed number of bytes: the given bytes, padded with zero bytes.
 */
abstract class ByteInfo(byteList: List<ByteFlags>, size: Int) {

    val byteInfoList: List<ByteFlags> = byteList + List(maxOf(0, size - byteList.size)) { ByteFlags() }

    abstract fun copy(): ByteInfo

    fun toByteArray(): ByteArray = ByteArray(byteInfoList.size) { byteInfoList[it].value }

    fun toHexString(): String = toByteArray().joinToString("") { "%02X".format(it) }

    override fun equals(other: Any?): Boolean =
            other is ByteInfo && other.javaClass == javaClass && other.toByteArray().contentEquals(toByteArray())

    override fun hashCode(): Int = toByteArray().contentHashCode()

    override fun toString(): String = toHexString()
}
