package com.talrolio.mpos.sdk.card.apdu.base

import com.support.bytes.ByteArrayConvertible

/**
 * A command APDU: the four header bytes (CLA INS P1 P2), optional command data, and the expected
 * length Le (null: no Le byte). Encoded with short Lc/Le.
 */
class ApduRequest<T>(
    val header: ByteArray,
    val data: RequestData<T>? = null,
    val le: Int? = null
) : ByteArrayConvertible {
    /** The default-argument form Java callers use: bits 1 and 2 of mask leave data and Le out. */
    constructor(header: ByteArray, data: RequestData<T>?, le: Int?, mask: Int, marker: Any?) :
        this(header, if (mask and 2 != 0) null else data, if (mask and 4 != 0) null else le)

    constructor(header: RequestHeader, data: RequestData<T>?, le: Int?) : this(header.toByteArray(), data, le)

    constructor(header: RequestHeader, data: RequestData<T>?, le: Int?, mask: Int, marker: Any?) :
        this(header.toByteArray(), data, le, mask, marker)

    override fun toByteArray(): ByteArray {
        val body = data?.toByteArray() ?: ByteArray(0)
        val lc = if (body.isEmpty()) ByteArray(0) else byteArrayOf(body.size.toByte())
        val expected = le?.let { byteArrayOf(it.toByte()) } ?: ByteArray(0)
        return header + lc + body + expected
    }

    override fun toHexString(): String = ByteArrayConvertible.DefaultImpls.toHexString(this)
}
