package com.s.aa

import card.ContactlessCard
import com.gardatia.common.ResponseHandler
import com.s.s.CardApplication
import com.s.s.FciIssuerDataSelect
import com.s.s.FciTemplate
import com.s.s.ProprietaryTemplateDataSelect
import com.support.mapping.ResponseMapper
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** SELECT of an application through SelectApplicationApdu, and tag lookup in its FCI. */
class SelectApplicationApduTest {

    /** The FCI's tags one level down (6F, then A5): one- or two-byte tags, short lengths. */
    private fun tags(bytes: ByteArray): Map<String, ByteArray> {
        val out = LinkedHashMap<String, ByteArray>()
        var i = 0
        while (i < bytes.size) {
            val size = if (bytes[i].toInt() and 0x1F == 0x1F) 2 else 1
            val tag = bytes.copyOfRange(i, i + size).joinToString("") { "%02X".format(it) }
            val length = bytes[i + size].toInt() and 0xFF
            out[tag] = bytes.copyOfRange(i + size + 1, i + size + 1 + length)
            i += size + 1 + length
        }
        return out
    }

    private val mapper = object : ResponseMapper<SelectApplicationResponse, SelectApduError> {
        override fun mapContent(bytes: ByteArray): SelectApplicationResponse {
            val fci = tags(tags(bytes.copyOf(bytes.size - 2)).getValue("6F"))
            val a5 = tags(fci.getValue("A5"))
            val data = ProprietaryTemplateDataSelect(CardApplication(Tlv("50", a5["50"]), Tlv("87", a5["87"])),
                a5["9F38"]?.let { Tlv("9F38", it) }, null, null, null, null)
            return SelectApplicationResponse(FciTemplate(Tlv("84", fci["84"]), data))
        }

        override fun mapError(bytes: ByteArray?) = SelectApduError(bytes?.copyOfRange(bytes.size - 2, bytes.size))
    }

    private val statusOk = object : ResponseHandler<ByteArray> {
        override fun isValid(response: Any?): Boolean {
            val bytes = response as ByteArray
            return bytes.size >= 2 && bytes[bytes.size - 2] == 0x90.toByte() && bytes[bytes.size - 1] == 0.toByte()
        }
    }

    private val card = ContactlessCard.load(File("src/test/resources/cards/mastercard.card"))

    private fun select(aid: String) = SelectApplicationApdu(
        ApduRequest(byteArrayOf(0, 0xA4.toByte(), 4, 0), HexStringCommandData(aid), 0), mapper, statusOk
    ).execute(card) as SelectApplicationResult

    @Test
    fun selectOfTheCardsApplicationGivesItsFci() {
        val result = select("A0000000041010")

        assertTrue(result.isSuccessful)
        val response = result.content as SelectApplicationResponse
        assertEquals("A0000000041010", response.findTlv("84")!!.toHexString())
        assertEquals("MASTERCARD", String(response.findTlv("50")!!.content, Charsets.US_ASCII))
        assertEquals(0x9F, response.findTlv("9F38")!!.content[0].toInt() and 0xFF)
        assertNull(response.findTlv("9F2A"))
    }

    @Test
    fun unknownApplicationGivesASelectErrorWithItsStatusWord() {
        val result = select("A0000000031010")

        assertFalse(result.isSuccessful)
        assertFalse(result.isExecutionFailed)
        assertArrayEquals(byteArrayOf(0x6A, 0x82.toByte()), (result.error as SelectApduError).statusWord)
    }

    @Test
    fun dfNameWinsAndIssuerRecordsAreSearchedLastFirstMatchFirst() {
        val issuer = FciIssuerDataSelect(Tlv("9F4D", byteArrayOf(2)), Tlv("9F6E", byteArrayOf(3)),
            listOf(Tlv("DF01", byteArrayOf(4)), Tlv("DF01", byteArrayOf(5))))
        val data = ProprietaryTemplateDataSelect(null, null, Tlv("84", byteArrayOf(9)), null, null, issuer)
        val response = SelectApplicationResponse(FciTemplate(Tlv("84", byteArrayOf(8)), data))

        assertEquals(8, response.findTlv("84")!!.content[0].toInt())
        assertEquals(2, response.findTlv("9F4D")!!.content[0].toInt())
        assertEquals(4, response.findTlv("DF01")!!.content[0].toInt())
        assertNull(SelectApplicationResponse(null).findTlv("84"))

        response.clear()
        assertEquals(0, response.findTlv("DF01")!!.content.sum())
    }
}
