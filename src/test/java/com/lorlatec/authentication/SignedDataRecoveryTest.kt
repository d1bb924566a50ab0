package com.lorlatec.authentication

import com.lorlatec.config.ConnectConfig
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/**
 * Combined data authentication (EMV Book 2, 6.6): the signed dynamic application data is
 * recovered with the ICC public key; the hash of its format through pad pattern and the terminal
 * dynamic data, and the transaction data hash of the PDOL/CDOL values and the response's data
 * objects (the signed data itself left out), are what the card signed.
 */
class SignedDataRecoveryTest {
    private fun sha1(bytes: ByteArray) = MessageDigest.getInstance("SHA-1").digest(bytes)

    @Test
    fun theRecoveredHashesMatchWhatTheCardSigned() {
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val public = keys.public as RSAPublicKey
        val modulus = public.modulus.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }

        val terminalDynamicData = byteArrayOf(0x12, 0x34, 0x56, 0x78)
        val prefix = byteArrayOf(0x00, 0x10, 0x09, 0x78)
        val response = listOf(Tlv("9F27", byteArrayOf(0x40)), Tlv("9F36", byteArrayOf(0x00, 0x01)), Tlv("9F4B", byteArrayOf(1, 2)))
        val transactionDataHash = sha1(prefix + response[0].toByteArray() + response[1].toByteArray())
        val dynamicData = byteArrayOf(0x02, 0x11, 0x22, 0x40) + ByteArray(8) { 0x33 } + transactionDataHash
        val pad = ByteArray(modulus.size - dynamicData.size - 25) { 0xBB.toByte() }
        val hashed = byteArrayOf(0x05, 0x01, dynamicData.size.toByte()) + dynamicData + pad
        val block = byteArrayOf(0x6A) + hashed + sha1(hashed + terminalDynamicData) + byteArrayOf(0xBC.toByte())
        val signature = BigInteger(1, block).modPow((keys.private as RSAPrivateKey).privateExponent, public.modulus).toByteArray()

        val recovery = SignedDataRecovery(Tlv("9F4B", signature), Tlv("9F47", public.publicExponent.toByteArray()), Tlv("9F48"),
            modulus, terminalDynamicData, ConnectConfig(), prefix, response, true)

        assertArrayEquals(block.copyOfRange(block.size - 21, block.size - 1), recovery.signedHashLazy.value)
        assertArrayEquals(dynamicData, recovery.config().stripeBytes)
        assertArrayEquals(transactionDataHash, recovery.signedDataLazy.value)
    }
}
