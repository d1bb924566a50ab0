/*
 * Holds a list of ByteInfo entries, padded with blank entries up to a requested length. Equality,
 * hashing and text form all depend on the byte array built from each entry's first byte.
 */
package com.sdk.bytes

import com.sdk.byteinfo.ByteInfo
import com.sdk.util.HashUtils
import com.sdk.util.HexUtils

abstract class ByteInfoContainer(
    list: List<ByteInfo> = emptyList(),
    length: Int = list.size
) :
    ByteConvertible {

    constructor(data: ByteArray?, length: Int = 0) :
            this(data?.map { ByteInfo(it) } ?: emptyList(), length)

    constructor(hexData: String) : this(HexUtils.fromHex(hexData))

    val byteInfoList = ArrayList<ByteInfo>(length)
    /**
     * Reflects only the input list, so a container padded to length 4 from an empty list still
     * reports empty.
     */
    val isEmpty = list.isEmpty()

    init {
        // pad with empty entries up to the requested length
        val addByteInfo = length - list.size
        byteInfoList.addAll(list)
        // A length shorter than the list neither pads nor truncates.
        if(addByteInfo>0) byteInfoList.addAll(Array(addByteInfo){ ByteInfo() })

    }


    override fun equals(other: Any?): Boolean {
        return (other as? ByteInfoContainer)?.toByteArray()?.contentEquals(this.toByteArray()) ?: false
    }

    override fun hashCode(): Int {
        return HashUtils.hash(this.toByteArray()).toInt()
    }

    fun reset() {
        byteInfoList.forEach { it.reset() }
    }

    override fun toByteArray(): ByteArray {
        return ByteArray(byteInfoList.size) { index -> byteInfoList[index].toByteArray().first() }
    }

    open fun toHexString(): String {
        return ByteConvertible.Formatter.digest(this)
    }

    override fun toString(): String {
        return toHexString()
    }
}
