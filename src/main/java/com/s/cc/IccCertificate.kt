package com.s.cc

import com.app.bytes.HexCodec
import com.s.crypto.RsaCipher
import com.s.keys.RsaPublicKey
import java.security.MessageDigest
import java.time.LocalDate
import java.time.YearMonth

/**
 * The ICC public key certificate (tag 9F46) as the certificate checks of the ODA pipeline see it:
 * recovered with the issuer public key (EMV Book 2, 6.4) and checked step by step.
 */
class IccCertificate @JvmOverloads constructor(
        val encoded: ByteArray,
        private val issuerModulus: ByteArray,
        private val issuerExponent: ByteArray,
        private val applicationPan: ByteArray,
        private val today: LocalDate,
        /** The ICC Public Key Remainder (9F48); empty when the card gives none. */
        private val remainder: ByteArray = byteArrayOf(),
        /** The ICC Public Key Exponent (9F47). */
        private val exponent: ByteArray = byteArrayOf(3),
) {
    private var recovered: RecoveredData? = null
    private var hashInput: ByteArray? = null
    private var staticData = byteArrayOf()

    /** Step 1: the certificate is as long as the issuer public key modulus. */
    fun hasExpectedLength(): Boolean = encoded.size == issuerModulus.size

    /** Step 2: recovers the data with the issuer public key (RSA, no padding). */
    fun recover() {
        recovered = RecoveredData(RsaCipher().recover(encoded, issuerModulus, issuerExponent))
    }

    fun recoveredData(): RecoveredData = recovered ?: error("ICC public key certificate not recovered")

    /** Step 7: the recovered PAN, with its 'F' padding removed, equals the Application PAN (5A). */
    fun panMatches(): Boolean = digits(recoveredData().applicationPan) == digits(applicationPan)

    /** Step 8: the certificate expiry date (MMYY) is not before today's month. */
    fun isNotExpired(): Boolean {
        val mmyy = HexCodec.encode(recoveredData().expirationDate)
        val month = mmyy.substring(0, 2).toIntOrNull() ?: return false
        val year = mmyy.substring(2, 4).toIntOrNull() ?: return false
        if (month !in 1..12) return false
        return !YearMonth.of(2000 + year, month).isBefore(YearMonth.from(today))
    }

    /** Step 9: the ICC public key algorithm indicator is RSA (01), the only one supported. */
    fun isAlgorithmSupported(): Boolean = recoveredData().publicKeyAlgorithm == 0x01

    /** Step 5: the start of the hash input: recovered data elements 2 to 10, the ICC public key remainder and exponent. */
    fun buildHashInput() {
        hashInput = recoveredData().hashedFields + remainder + exponent
    }

    /** SHA-1 of the hash input followed by the static data to be authenticated. */
    fun computeHash(): ByteArray {
        val input = hashInput ?: error("hash input not built")
        return MessageDigest.getInstance("SHA-1").digest(input + staticData)
    }

    /** Steps 5-6: the hash of the hash input and [staticData] equals the recovered hash result. */
    fun verifyHash(staticData: ByteArray): Boolean {
        this.staticData = staticData
        return computeHash().contentEquals(recoveredData().hashResult)
    }

    /** The ICC public key modulus: the leftmost digits (without their padding) followed by the remainder. */
    fun modulus(): ByteArray {
        val data = recoveredData()
        return data.leftmostDigits.copyOf(minOf(data.publicKeyLength, data.leftmostDigits.size)) + remainder
    }

    fun publicKey(): RsaPublicKey = RsaPublicKey(modulus(), exponent)

    /** The recovered certificate fields (EMV Book 2, table 14). */
    class RecoveredData(bytes: ByteArray) {
        /** Elements 2 to 10 (format through the leftmost digits), the part of the certificate its hash covers. */
        val hashedFields: ByteArray = bytes.copyOfRange(1, bytes.size - 21)
        val publicKeyLength: Int = bytes[19].toInt() and 0xFF
        val header: Int = bytes[0].toInt() and 0xFF
        val format: Int = bytes[1].toInt() and 0xFF
        val applicationPan: ByteArray = bytes.copyOfRange(2, 12)
        val expirationDate: ByteArray = bytes.copyOfRange(12, 14)
        val publicKeyAlgorithm: Int = bytes[18].toInt() and 0xFF
        val leftmostDigits: ByteArray = bytes.copyOfRange(21, bytes.size - 21)
        val hashResult: ByteArray = bytes.copyOfRange(bytes.size - 21, bytes.size - 1)
        val trailer: Int = bytes[bytes.size - 1].toInt() and 0xFF
    }

    companion object {
        /**
         * A check through the code's hidden reflective call table (selector integers), which is not
         * dispatched here.
         */
        fun invokeIndirect(first: Int, second: Int, third: Int, args: Array<Any>, key: Int, fifth: Int, check: Int): Any =
                throw UnsupportedOperationException("the hidden call table is not dispatched here")

        private fun digits(bytes: ByteArray): String = HexCodec.encode(bytes).trimEnd('F')
    }
}
