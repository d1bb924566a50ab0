package com.s.core

import com.s.bits.ByteFlags

/** A flag set of byteSize bytes, all clear at first. */
open class ByteInfoContainer(byteSize: Int) {

    val byteInfoList: List<Any> = List(byteSize) { ByteFlags() }

    fun toByteArray(): ByteArray = ByteArray(byteInfoList.size) { (byteInfoList[it] as ByteFlags).value }
}
