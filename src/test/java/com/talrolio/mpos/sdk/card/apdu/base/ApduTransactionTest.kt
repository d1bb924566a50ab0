package com.talrolio.mpos.sdk.card.apdu.base

import card.ContactlessCard
import com.support.bytes.ResponseValidator
import com.support.mapping.ResponseMapper
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** One SELECT exchange through ApduTransaction: content on 9000, the status word as error otherwise, no answer at all. */
class ApduTransactionTest {

    private val mapper = object : ResponseMapper<Any, ApduError> {
        override fun mapContent(bytes: ByteArray) = bytes.copyOf(bytes.size - 2)
        override fun mapError(bytes: ByteArray?) = ApduError(bytes?.copyOfRange(bytes.size - 2, bytes.size))
    }

    private val statusOk = object : ResponseValidator<ByteArray> {
        override fun isValid(response: Any?): Boolean {
            val bytes = response as ByteArray
            return bytes.size >= 2 && bytes[bytes.size - 2] == 0x90.toByte() && bytes[bytes.size - 1] == 0.toByte()
        }
    }

    private inner class Select(name: String) : ApduTransaction(
        ApduRequest(byteArrayOf(0, 0xA4.toByte(), 4, 0), HexStringCommandData(name), 0), mapper, statusOk
    ) {
        override fun createResponse() = ByteArrayApduResponse(null)
    }

    private val card = ContactlessCard.load(File("src/test/resources/cards/mastercard.card"))

    private fun select(name: String) = Select(name).execute(card) as ApduResponse

    @Test
    fun selectedApplicationGivesItsFci() {
        val response = select("A000000004")
        assertTrue(response.isSuccessful)
        assertEquals(0x6F, (response.content as ByteArray)[0].toInt())
    }

    @Test
    fun unknownApplicationGivesTheStatusWordAsError() {
        val response = select("A0000000031010")
        assertFalse(response.isSuccessful)
        assertArrayEquals(byteArrayOf(0x6A, 0x82.toByte()), response.error.statusWord)
    }

    @Test
    fun cardTakenAwayGivesAnErrorWithoutContent() {
        card.setEnabled(false)
        val response = select("A000000004")
        assertTrue(response.error.isContentMissing)
        assertTrue(response.isExecutionFailed)
    }
}
