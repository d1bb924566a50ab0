package com.stripe.hardware.emv

/**
 * Represents an application that is present on an EMV card and can be used for payment.
 */
data class Application(
    val preferredName: String,
    val id: String,
    private val priority: Byte?,
    val languagePreferences: List<String>?,
    val requiresAccountSelection: Boolean,
    val canAutomaticallySelectApplication: Boolean,
) {
    companion object {
        /**
         * @return `null` if [tlvString] is malformed.
         */
        fun fromApplicationTlv(tlvString: String): Application? {
            // A TLV string that cannot be parsed yields null before any field is read.
            val tlvMap = TlvMap.toTlvMap(tlvString) ?: return null
            return try {
                // applicationPriority is hex text, so "0A" gives a priority of 10; a value that is
                // not hex or too large for one byte throws and is caught below.
                Application(
                    tlvMap.applicationName,
                    tlvMap.dedicatedFileName,
                    tlvMap.applicationPriority?.toUByte(16)?.toByte(),
                    tlvMap.languagePreferences,
                    // Interac Present applications require account selection.
                    tlvMap.sourceType == SourceType.INTERAC_PRESENT,
                    tlvMap.automaticallySelectApplication,
                )
            } catch (e: Throwable) {
                // Any failure while reading fields becomes null, matching the documented
                // malformed-input result.
                null
            }
        }
    }
}
