@file:JvmName("ByteFormat")

package com.s.util

/** Upper-case hex of the bytes. */
fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it.toInt() and 0xFF) }

/** A one-byte BER length, read unsigned. */
fun Byte.toLength(): Int = toInt() and 0xFF

/** A length as a trace shows it after a tag name, e.g. "[4]". */
fun Int.formatLength(): String = "[$this]"

/** A copy of the bytes. */
fun ByteArray.copyBytes(): ByteArray = copyOf()

/** The bytes from start to end (both included) read as decimal digits, one a byte (its low nibble). */
fun ByteArray.readRange(start: Int, end: Int): Int =
    (start..end).fold(0) { value, index -> value * 10 + (this[index].toInt() and 0x0F) }

/** Debug text of an object that holds card data: its type only, never the content. */
fun describe(value: Any?): String = com.s.debug.DebugStrings.describe(value)
