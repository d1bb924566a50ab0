@file:JvmName("ByteFormat")

package com.s.util

/** Upper-case hex of the bytes. */
fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it.toInt() and 0xFF) }

/** A one-byte BER length, read unsigned. */
fun Byte.toLength(): Int = toInt() and 0xFF

/** A length as a trace shows it after a tag name, e.g. "[4]". */
fun Int.formatLength(): String = "[$this]"
