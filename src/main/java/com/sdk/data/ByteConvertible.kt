package com.sdk.data

import com.s.dt.Clearable

/** Card data with a byte form that can be wiped. */
interface ByteConvertible : Clearable {
    fun toByteArray(): ByteArray
}
