package com.s.ab

import card.ContactlessCard
import card.ContactlessCard.Companion.tlv
import com.gardatia.common.ResponseHandler
import com.gardatia.ppse.PpseApdu
import com.gardatia.ppse.PpseSelectResponse
import com.gardatia.ppse.SelectPpseResponse
import com.support.mapping.ResponseMapper
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.lorrerex.fci.SelectApplicationResponseParser
import com.lorrerex.fci.SelectIssuerDataParser
import com.lorrerex.fci.SelectProprietaryTemplateParser
import com.lorrerex.parser.TemplateParser
import com.s.s.FciIssuerDataPpse
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData
import com.talrolio.mpos.sdk.card.apdu.base.RequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The SELECT answers' template parsers (PPSE directory, application FCI) on a card's real bytes. */
class PpseResponseParserTest {

    private val card = ContactlessCard.load(File("src/test/resources/cards/mastercard.card"))

    private val statusOk = object : ResponseHandler<ByteArray> {
        override fun isValid(response: Any?): Boolean {
            val bytes = response as ByteArray
            return bytes.size >= 2 && bytes[bytes.size - 2] == 0x90.toByte() && bytes[bytes.size - 1] == 0.toByte()
        }
    }

    private fun selectPpse(name: String): PpseSelectResponse {
        val data = object : RequestData<String>(name) {
            override fun toByteArray() = name.toByteArray(Charsets.US_ASCII)
        }
        // The first commit's parser implements the raw ResponseParser; its content is a SelectPpseResponse.
        @Suppress("UNCHECKED_CAST")
        val parser = PpseResponseParser(TemplateParser(PpseProprietaryTemplateParser(RecordParser())))
            as ResponseMapper<SelectPpseResponse, SelectApduError>
        return PpseApdu(ApduRequest(byteArrayOf(0, 0xA4.toByte(), 4, 0), data, 0), parser, statusOk)
            .execute(card) as PpseSelectResponse
    }

    @Test
    fun ppseSelectListsTheCardsApplicationsWithTheirLabelAndPriority() {
        val result = selectPpse(ContactlessCard.PPSE)

        assertTrue(result.isSuccessful)
        val template = result.response.fciTemplate!!
        assertEquals(ContactlessCard.PPSE, String(template.dfName.content, Charsets.US_ASCII))
        val entry = template.fciProprietaryTemplate!!.fciIssuerData!!.directoryEntries!!.single()
        assertEquals("A0000000041010", entry.adfName.toHexString())
        assertEquals("MASTERCARD", String(entry.cardApplication.applicationLabel.content, Charsets.US_ASCII))
        assertEquals(1, entry.cardApplication.applicationPriority.content.single().toInt())
        assertNull(entry.kernelIdentifier.content)
    }

    @Test
    fun unknownDirectoryGivesASelectErrorAndNoContent() {
        val result = selectPpse("1PAY.SYS.DDF01")

        assertFalse(result.isSuccessful)
        assertFalse(result.isExecutionFailed)
        assertNull(result.response)
    }

    @Test
    fun entryWithoutPriorityGetsTheLowestAndEntriesAreReadInOrder() {
        val first = tlv(0x61, tlv(0x4F, byteArrayOf(0xA0.toByte(), 1)), tlv(0x50, "ONE".toByteArray()))
        val second = tlv(0x61, tlv(0x4F, byteArrayOf(0xA0.toByte(), 2)), tlv(0x87, byteArrayOf(2)))

        val entries = (RecordParser().parseTemplate(first + second) as FciIssuerDataPpse).directoryEntries!!

        assertEquals(listOf("A001", "A002"), entries.map { it.adfName.toHexString() })
        assertEquals(0x0F, entries[0].cardApplication.applicationPriority.content.single().toInt())
        assertEquals(2, entries[1].cardApplication.applicationPriority.content.single().toInt())
    }

    @Test
    fun applicationSelectFciGivesLabelPriorityAndPdol() {
        val answer = card.transceive(byteArrayOf(0, 0xA4.toByte(), 4, 0, 7) +
            HexStringCommandData("A0000000041010").toByteArray() + byteArrayOf(0))
        val parser = SelectApplicationResponseParser(TemplateParser(SelectProprietaryTemplateParser(SelectIssuerDataParser())))

        val response = parser.parse(answer)

        assertEquals("A0000000041010", response.findTlv("84")!!.toHexString())
        assertEquals("MASTERCARD", String(response.findTlv("50")!!.content, Charsets.US_ASCII))
        assertEquals("9F02069F1A0295055F2A029A039C019F3704", response.findTlv("9F38")!!.toHexString())
    }
}
