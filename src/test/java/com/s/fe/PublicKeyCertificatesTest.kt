package com.s.fe

import com.s.compliance.ComplianceChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

/**
 * Offline data authentication: checks of a recovered issuer public key certificate (header 6A,
 * format 02, hash result, issuer identifier against the PAN, expiry, trailer BC).
 * Robolectric because the kernel's logger reads android.os.Process.
 */
@RunWith(RobolectricTestRunner::class)
class PublicKeyCertificatesTest {

    private val pan = byteArrayOf(0x54, 0x13, 0x33, 0x00, 0x89.toByte(), 0x60, 0x00, 0x13)
    private val exponent = byteArrayOf(0x03)
    private val remainder = byteArrayOf(0x55)

    /** A 64-byte recovered certificate: 6A 02 issuer-id(4) expiry(2) serial(3) 01 01 len(1C) explen(01) modulus hash(20) BC. */
    private fun certificate(issuerId: String = "541333FF", expiry: String = "1249", rehash: Boolean = true): ByteArray {
        val cert = ByteArray(64)
        val head = "6A02" + issuerId + expiry + "000001" + "0101" + "1C01"
        head.chunked(2).forEachIndexed { i, b -> cert[i] = b.toInt(16).toByte() }
        for (i in 15 until 43) cert[i] = (0xA0 + i).toByte()
        if (rehash) {
            val digest = MessageDigest.getInstance("SHA-1").digest(cert.copyOfRange(1, 43) + exponent + remainder)
            digest.copyInto(cert, 43)
        }
        cert[63] = 0xBC.toByte()
        return cert
    }

    private fun recover(cert: ByteArray) =
        PublicKeyCertificates.createIssuerCertificate(cert, remainder, exponent, pan, cert.size, ComplianceChecker())

    @Test
    fun validIssuerCertificateGivesTheIssuerKey() {
        val certificate = recover(certificate())
        assertNotNull(certificate)
        assertEquals(28, certificate!!.modulusLength)
        assertEquals(0x03, certificate.recoveredData.last().toInt())
    }

    @Test
    fun alteredCertificateFailsTheHashCheck() {
        val cert = certificate()
        cert[20] = 0
        assertNull(recover(cert))
    }

    @Test
    fun issuerOfAnotherPanOrAnExpiredCertificateIsRefused() {
        assertNull(recover(certificate(issuerId = "476173FF")))
        assertNull(recover(certificate(expiry = "1219")))
    }
}
