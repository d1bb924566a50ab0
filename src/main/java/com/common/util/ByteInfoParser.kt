package com.common.util

import com.common.bytes.ByteInfo

/** Parses hex text (two digits a byte) into bit-coded bytes. */
object ByteInfoParser {
    fun parse(hex: String): List<ByteInfo> =
            hex.chunked(2).map { ByteInfo(it.toInt(16).toByte()) }
}
