// Stand-in for com.stripe.hardware.emv.TlvMap and SourceType of the Stripe Terminal SDK (not
// served): the EMV tags of one card application read from a BER-TLV hex string, as
// Application.fromApplicationTlv uses them.
package com.stripe.hardware.emv

/** The card scheme family an application belongs to, by its AID. */
enum class SourceType { INTERAC_PRESENT, CARD_PRESENT }

class TlvMap private constructor(private val tags: Map<String, String>) {
    /** 9F12 (application preferred name) or, without it, 50 (application label), as text. */
    val applicationName: String get() = ascii(tags["9F12"] ?: tags["50"]) ?: error("no application name")

    /** 84 (dedicated file name) or, without it, 4F (application identifier), as hex. */
    val dedicatedFileName: String get() = tags["84"] ?: tags["4F"] ?: error("no dedicated file name")

    /** 87 (application priority indicator), as hex. */
    val applicationPriority: String? get() = tags["87"]

    /** 5F2D: two-letter ISO 639 codes, in the card's order of preference. */
    val languagePreferences: List<String>? get() = ascii(tags["5F2D"])?.chunked(2)

    val sourceType: SourceType
        get() = if (dedicatedFileName.uppercase().startsWith(INTERAC_RID)) SourceType.INTERAC_PRESENT else SourceType.CARD_PRESENT

    /** Bit 8 of the priority indicator set means the cardholder must confirm the application. */
    val automaticallySelectApplication: Boolean
        get() = applicationPriority?.toIntOrNull(16)?.let { it and 0x80 == 0 } ?: true

    companion object {
        private const val INTERAC_RID = "A000000277"

        /** @return null when [tlv] is not well-formed hex BER-TLV. */
        fun toTlvMap(tlv: String): TlvMap? {
            val bytes = tlv.trim().takeIf { it.length % 2 == 0 && it.all { c -> c.isDigit() || c.uppercaseChar() in 'A'..'F' } }
                ?.chunked(2)?.map { it.toInt(16) } ?: return null
            val tags = mutableMapOf<String, String>()
            if (!parse(bytes, 0, bytes.size, tags)) return null
            return TlvMap(tags)
        }

        private fun parse(bytes: List<Int>, from: Int, to: Int, out: MutableMap<String, String>): Boolean {
            var i = from
            while (i < to) {
                val tagStart = i
                val constructed = bytes[i] and 0x20 != 0
                // A first byte ending in 11111 is followed by tag bytes until one without bit 8.
                if (bytes[i] and 0x1F == 0x1F) {
                    do { i++ } while (i < to && bytes[i] and 0x80 != 0)
                }
                i++
                val tag = bytes.subList(tagStart, minOf(i, to)).joinToString("") { "%02X".format(it) }
                if (i >= to) return false
                var length = bytes[i++]
                if (length and 0x80 != 0) {
                    val count = length and 0x7F
                    if (count == 0 || count > 3 || i + count > to) return false
                    length = 0
                    repeat(count) { length = (length shl 8) or bytes[i++] }
                }
                if (i + length > to) return false
                if (constructed) {
                    if (!parse(bytes, i, i + length, out)) return false
                } else {
                    out[tag] = bytes.subList(i, i + length).joinToString("") { "%02X".format(it) }
                }
                i += length
            }
            return true
        }

        private fun ascii(hex: String?): String? =
            hex?.chunked(2)?.map { it.toInt(16).toChar() }?.joinToString("")
    }
}
