package com.s.keys

import com.s.crypto.RsaCipher
import com.s.gu.WrappedException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey

/**
 * Offline data authentication key chain (EMV Book 2, 6.3/6.4): the CA key opens the issuer
 * certificate, the recovered issuer key opens the ICC certificate.
 * Robolectric because the certificate classes' reporter reads android.os.Process.
 */
@RunWith(RobolectricTestRunner::class)
class KeyRecoveryTest {

    private val pan = hex("5413330089600013")
    private val issuerExponent = hex("010001")
    private val ca = rsa()
    private val issuer = rsa()
    private val issuerModulus = modulus(issuer)
    private val iccModulus = ByteArray(64) { (0x80 + it).toByte() }
    private val staticData = hex("5A085413330089600013")

    private fun rsa(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    private fun modulus(key: KeyPair): ByteArray {
        val b = (key.public as RSAPublicKey).modulus.toByteArray()
        return b.copyOfRange(b.size - 128, b.size)
    }

    private fun sha1(vararg parts: ByteArray) = MessageDigest.getInstance("SHA-1").run { parts.forEach { update(it) }; digest() }

    /** Fills the hash and trailer of recovered certificate data, then signs it with the signer's private key. */
    private fun sign(data: ByteArray, signer: KeyPair, vararg hashed: ByteArray): ByteArray {
        sha1(data.copyOfRange(1, data.size - 21), *hashed).copyInto(data, data.size - 21)
        data[data.size - 1] = 0xBC.toByte()
        val d = (signer.private as RSAPrivateKey).privateExponent
        val b = BigInteger(1, data).modPow(d, BigInteger(1, modulus(signer))).toByteArray()
        return ByteArray(data.size - minOf(b.size, data.size)) + b.copyOfRange(maxOf(0, b.size - data.size), b.size)
    }

    private fun issuerCertificate(remainder: ByteArray): ByteArray {
        val data = ByteArray(128)
        hex("6A02541333FF1249000001010180" + "03").copyInto(data)
        issuerModulus.copyInto(data, 15, 0, 92)
        return sign(data, ca, remainder, issuerExponent)
    }

    private fun iccCertificate(): ByteArray {
        val data = ByteArray(128) { 0xBB.toByte() }
        hex("6A045413330089600013FFFF124900000101014001").copyInto(data)
        iccModulus.copyInto(data, 21)
        return sign(data, issuer, hex("03"), staticData)
    }

    private fun issuerKey(certificate: ByteArray, remainder: ByteArray): RsaPublicKey {
        val recovered = RsaCipher().recover(certificate, modulus(ca), hex("010001"))
        return KeyRecovery.recoverIssuerKey(recovered, issuerExponent, remainder, pan, 128, null)
    }

    @Test
    fun issuerKeyIsTheCertificateDigitsFollowedByTheRemainder() {
        val remainder = issuerModulus.copyOfRange(92, 128)

        val key = issuerKey(issuerCertificate(remainder), remainder)

        assertArrayEquals(issuerModulus, key.modulus())
        assertEquals(128, key.modulusLength())
    }

    @Test
    fun iccKeyIsRecoveredThroughTheIssuerKeyOverTheStaticData() {
        val remainder = issuerModulus.copyOfRange(92, 128)
        val issuerKey = issuerKey(issuerCertificate(remainder), remainder)

        val recovered = RsaCipher().recover(iccCertificate(), issuerKey.modulus(), issuerKey.exponent())
        val key = KeyRecovery.recoverIccKey(recovered, hex("03"), ByteArray(0), pan, issuerKey.modulusLength(), staticData, null)

        assertArrayEquals(iccModulus, key.modulus())
    }

    @Test(expected = WrappedException::class)
    fun aRemainderOtherThanTheSignedOneGivesNoKey() {
        val remainder = issuerModulus.copyOfRange(92, 128)
        val certificate = issuerCertificate(remainder)
        remainder[0] = (remainder[0] + 1).toByte()

        issuerKey(certificate, remainder)
    }
}
