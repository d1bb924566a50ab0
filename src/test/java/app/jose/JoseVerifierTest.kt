package app.jose

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.KeyLengthException
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jose.crypto.MACSigner
import com.nimbusds.jose.crypto.RSASSASigner
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import javax.crypto.spec.SecretKeySpec

class JoseVerifierTest {

    private val claims = JWTClaimsSet.Builder().subject("host-42").claim("role", "admin").build()

    private fun hmacKey(bytes: Int) = SecretKeySpec(ByteArray(bytes) { (it * 7 + 3).toByte() }, "HmacSHA256")

    @Test
    fun hmacSignedTokenVerifiesAndTamperedOneDoesNot() {
        val key = hmacKey(32)
        val jwt = SignedJWT(JWSHeader(JWSAlgorithm.HS256), claims).apply { sign(MACSigner(key)) }
        val token = jwt.serialize()

        assertTrue(SignedJWT.parse(token).verify(HmacSignatureVerifier(key)))

        val parts = token.split('.')
        val otherPayload = SignedJWT(JWSHeader(JWSAlgorithm.HS256),
            JWTClaimsSet.Builder().subject("host-43").claim("role", "admin").build()).apply { sign(MACSigner(key)) }
            .serialize().split('.')[1]
        val tampered = SignedJWT.parse(parts[0] + "." + otherPayload + "." + parts[2])
        assertFalse(tampered.verify(HmacSignatureVerifier(key)))
        assertFalse(SignedJWT.parse(token).verify(HmacSignatureVerifier(SecretKeySpec(ByteArray(32), "HmacSHA256"))))
    }

    @Test(expected = KeyLengthException::class)
    fun hmacKeyTooShortForTheTokensAlgorithmIsRejected() {
        val longKey = hmacKey(64)
        val jwt = SignedJWT(JWSHeader(JWSAlgorithm.HS512), claims).apply { sign(MACSigner(longKey)) }
        // 32 bytes give 256 bits, below the 512 that HS512 needs.
        SignedJWT.parse(jwt.serialize()).verify(HmacSignatureVerifier(hmacKey(32)))
    }

    @Test
    fun rsaSignedTokenVerifiesOnlyWithItsPublicKey() {
        val generator = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }
        val pair = generator.generateKeyPair()
        val other = generator.generateKeyPair()
        for (alg in listOf(JWSAlgorithm.RS256, JWSAlgorithm.PS256)) {
            val jwt = SignedJWT(JWSHeader(alg), claims).apply { sign(RSASSASigner(pair.private)) }
            val parsed = SignedJWT.parse(jwt.serialize())
            assertTrue(alg.name, parsed.verify(RsaSignatureVerifier(pair.public as RSAPublicKey)))
            assertFalse(alg.name, parsed.verify(RsaSignatureVerifier(other.public as RSAPublicKey)))
        }
    }

    @Test
    fun directEncryptionRoundTripsAndRefusesOtherAlgorithms() {
        val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
        val jwe = JWEObject(JWEHeader(JWEAlgorithm.DIR, EncryptionMethod.A128GCM), Payload("check-in 17"))
        jwe.encrypt(DirectEncrypter(key))

        val received = JWEObject.parse(jwe.serialize())
        received.decrypt(DirectDecrypter(key))
        assertEquals("check-in 17", received.payload.toString())

        try {
            DirectEncrypter(key).encrypt(JWEHeader(JWEAlgorithm.A128KW, EncryptionMethod.A128GCM), ByteArray(1), null)
            throw AssertionError("A128KW must be refused")
        } catch (e: JOSEException) {
            assertTrue(e.message, e.message!!.contains("A128KW"))
        }
    }
}
