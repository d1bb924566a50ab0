package com.s.authorization

import com.s.crypto.RsaCipher
import com.s.host.SdkHost
import com.s.keys.RsaPublicKey
import com.s.session.SessionContext
import com.s.store.DataStores
import com.s.tags.ProbeBuilder
import com.s.tags.Tag
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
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
 * The ODA key chain read from the card's data: the CA key of the session opens the issuer
 * certificate (90, 9F32, 92), the issuer key then the ICC certificate (9F46, 9F47) over the static
 * data of the terminal store. Robolectric because the tag dictionary reads android.os.Process.
 */
@RunWith(RobolectricTestRunner::class)
class PublicKeyRecoveryTest {

    private val pan = hex("5413330089600013")
    private val exponent = hex("010001")
    private val ca = rsa()
    private val issuer = rsa()
    private val issuerModulus = modulus(issuer)
    private val iccModulus = ByteArray(64) { (0x80 + it).toByte() }
    private val staticData = hex("5A085413330089600013")
    private val stores = DataStores()
    private val session = SessionContext().apply { caPublicKey = RsaPublicKey(modulus(ca), exponent) }
    private val recovery = PublicKeyRecovery(session, SdkHost(stores), null, RsaCipher())

    private fun rsa(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    private fun modulus(key: KeyPair): ByteArray {
        val b = (key.public as RSAPublicKey).modulus.toByteArray()
        return b.copyOfRange(b.size - 128, b.size)
    }

    /** Fills the hash and trailer of the certificate data, then signs it with the signer's private key. */
    private fun sign(data: ByteArray, signer: KeyPair, vararg hashed: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(data, 1, data.size - 22)
        hashed.forEach { digest.update(it) }
        digest.digest().copyInto(data, data.size - 21)
        data[data.size - 1] = 0xBC.toByte()
        val d = (signer.private as RSAPrivateKey).privateExponent
        val b = BigInteger(1, data).modPow(d, BigInteger(1, modulus(signer))).toByteArray()
        return ByteArray(data.size - minOf(b.size, data.size)) + b.copyOfRange(maxOf(0, b.size - data.size), b.size)
    }

    private fun putIssuerCertificate() {
        val remainder = issuerModulus.copyOfRange(92, 128)
        val data = ByteArray(128)
        hex("6A02541333FF1249000001010180" + "03").copyInto(data)
        issuerModulus.copyInto(data, 15, 0, 92)
        stores.cardData().put(ProbeBuilder(pan))
        stores.cardData().put(Tag(0x90, sign(data, ca, remainder, exponent)))
        stores.cardData().put(Tag(0x9F32, exponent))
        stores.cardData().put(Tag(0x92, remainder))
    }

    @Test
    fun issuerThenIccKeyAreRecoveredFromTheCardData() {
        putIssuerCertificate()
        val icc = ByteArray(128) { 0xBB.toByte() }
        hex("6A045413330089600013FFFF124900000101014001").copyInto(icc)
        iccModulus.copyInto(icc, 21)
        stores.cardData().put(Tag(0x9F46, sign(icc, issuer, hex("03"), staticData)))
        stores.cardData().put(Tag(0x9F47, hex("03")))
        stores.terminalData().put(Tag(0xFF000015.toInt(), staticData))

        recovery.completeAuthorization()
        recovery.recoverIccKey()

        assertArrayEquals(issuerModulus, session.issuerPublicKey.modulus())
        assertArrayEquals(iccModulus, session.iccPublicKey.modulus())
    }

    @Test
    fun anIssuerCertificateNotAsLongAsTheCaModulusGivesNoKey() {
        putIssuerCertificate()
        stores.cardData().put(Tag(0x90, ByteArray(64)))

        recovery.completeAuthorization()

        assertNull(session.issuerPublicKey)
    }
}
