package com.gardatia.candidate

/**
 * The default kernel of an AID, by its registered application provider (the first five bytes),
 * for PPSE entries whose kernel identifier is absent or not usable (EMV Book B, 3.3.2.5).
 * An unknown provider gives an empty identifier, which stops the candidate.
 */
class KernelLookup(@JvmField val kernelId: ByteArray) {
    companion object {
        private val defaults = mapOf(
            "A000000004" to 0x02, // Mastercard
            "A000000003" to 0x03, // Visa
            "A000000025" to 0x04, // American Express
            "A000000065" to 0x05, // JCB
            "A000000152" to 0x06, // Discover
            "A000000333" to 0x07  // UnionPay
        )

        fun forAid(aid: String): KernelLookup {
            val kernel = defaults[aid.take(10).uppercase()]
            return KernelLookup(if (kernel == null) ByteArray(0) else byteArrayOf(kernel.toByte()))
        }
    }
}
