package com.s.core

/** An object with a byte form. */
interface ByteArrayConvertible {
    fun toByteArray(): ByteArray
}
