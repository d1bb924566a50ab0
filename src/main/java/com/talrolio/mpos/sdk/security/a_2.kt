package com.talrolio.mpos.sdk.security

/** A hash function over the data a card signs (EMV Book 2, Annex B3). */
interface a_2 {
    fun a(data: ByteArray): ByteArray
}
