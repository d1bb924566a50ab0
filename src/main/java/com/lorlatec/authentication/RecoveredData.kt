package com.lorlatec.authentication

import com.s.dm.SafeArrayCopier

/**
 * Signed Dynamic Application Data as recovered with the ICC public key (EMV Book 2, Table 17):
 * header, signed data format, hash algorithm indicator, ICC dynamic data length and data, pad
 * pattern, hash result (20 bytes) and trailer. A recovery that failed gives empty parts.
 */
class RecoveredData(bytes: ByteArray, copier: SafeArrayCopier, val accessories: Boolean) {
    /** The signed data format. */
    val dashboardPart: ByteArray = copier.copyOfRange(bytes, 1, 2)

    /** The hash algorithm indicator. */
    val billingPart: ByteArray = copier.copyOfRange(bytes, 2, 3)

    /** The ICC dynamic data length. */
    val connectPart: ByteArray = copier.copyOfRange(bytes, 3, 4)

    private val dynamicDataEnd = 4 + (connectPart.firstOrNull()?.toInt()?.and(0xFF) ?: 0)

    /** The ICC dynamic data. */
    val config = RecoveredDataConfig(copier.copyOfRange(bytes, 4, dynamicDataEnd))

    /** The pad pattern: from the end of the ICC dynamic data to the hash result. */
    val asPart: ByteArray = copier.copyOfRange(bytes, dynamicDataEnd, bytes.size - 21)
}
