package com.s.z

import card.ContactlessCard
import com.gardatia.common.Replicator
import com.gardatia.parser.ResultParser
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** READ RECORD through ReadRecordTransaction on a card in its read-application-data phase. */
class ReadRecordTransactionTest {

    private class Record(private val bytes: ByteArray) : ResponseContent {
        override fun tlvs() = listOf(Tlv("70", bytes.copyOfRange(2, bytes.size)))
        override fun toByteArray() = bytes
        override fun clear() = bytes.fill(0)
    }

    private val parser = object : ResultParser<ResponseContent, ReadRecordError> {
        override fun mapContent(bytes: ByteArray) = Record(bytes.copyOf(bytes.size - 2))
        override fun mapError(bytes: ByteArray?) = ReadRecordError(bytes?.copyOfRange(bytes.size - 2, bytes.size))
    }

    private val statusOk = object : Replicator<ByteArray> {
        override fun isValid(response: Any?): Boolean {
            val bytes = response as ByteArray
            return bytes.size >= 2 && bytes[bytes.size - 2] == 0x90.toByte() && bytes[bytes.size - 1] == 0.toByte()
        }
    }

    private val card = ContactlessCard.load(File("src/test/resources/cards/mastercard.card")).apply {
        execute(ApduRequest(byteArrayOf(0, 0xA4.toByte(), 4, 0), HexStringCommandData("A0000000041010"), 0))
        execute(ApduRequest(byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0, 0), HexStringCommandData("8300"), 0))
    }

    private fun readRecord(sfi: Int, number: Int) = ReadRecordTransaction(
        ApduRequest(byteArrayOf(0, 0xB2.toByte(), number.toByte(), ((sfi shl 3) or 4).toByte()), null, 0),
        parser, statusOk
    )

    @Test
    fun recordOfTheCardBecomesTheContent() {
        val response = readRecord(1, 1).execute(card) as ReadRecordResponseHandler

        assertTrue(response.isSuccessful)
        val record = response.content as ResponseContent
        assertEquals("70", record.tlvs().single().tag)
        assertEquals(0x5A, record.tlvs().single().content[0].toInt())
    }

    @Test
    fun missingRecordGivesAReadRecordErrorWithItsStatusWord() {
        val response = readRecord(1, 2).execute(card) as ReadRecordResponseHandler

        assertFalse(response.isSuccessful)
        assertFalse(response.isExecutionFailed)
        assertArrayEquals(byteArrayOf(0x6A, 0x83.toByte()), (response.error as ReadRecordError).statusWord)
    }

    @Test
    fun theTransactionAnswersIntoOneResponseEachTime() {
        val transaction = readRecord(2, 1)
        val first = transaction.execute(card)
        card.enabled = false

        val second = transaction.execute(card) as ReadRecordResponseHandler

        assertSame(first, second)
        assertTrue(second.isExecutionFailed)
    }
}
