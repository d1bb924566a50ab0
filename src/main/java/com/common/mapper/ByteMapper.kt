package com.common.mapper

import com.common.bytes.ByteInfo

/**
 * A fixed-size bit-coded data object: the given bytes, padded with zero bytes up to its size.
 */
open class ByteMapper(byteList: List<ByteInfo> = emptyList(), byteInfoListSize: Int) {

    val byteInfoList: List<ByteInfo> =
            byteList + List(maxOf(0, byteInfoListSize - byteList.size)) { ByteInfo() }

    fun toByteArray(): ByteArray = ByteArray(byteInfoList.size) { byteInfoList[it].value }

    open fun toHexString(): String = toByteArray().joinToString("") { "%02X".format(it) }

    override fun equals(other: Any?): Boolean =
            other is ByteMapper && other.javaClass == javaClass && other.toByteArray().contentEquals(toByteArray())

    override fun hashCode(): Int = toByteArray().contentHashCode()

    override fun toString(): String = toHexString()
}
