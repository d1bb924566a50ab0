package com.s.encoding

import java.io.ByteArrayOutputStream

/** Joins byte arrays; null parts add nothing. */
class ByteArrayBuilder {
    private val out = ByteArrayOutputStream()

    fun append(bytes: ByteArray?): ByteArrayBuilder {
        if (bytes != null) out.write(bytes, 0, bytes.size)
        return this
    }

    fun toByteArray2(): ByteArray = out.toByteArray()
}
