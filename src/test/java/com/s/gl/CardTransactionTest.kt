package com.s.gl

import card.ContactlessCard
import com.s.apdu.ApduCommand
import com.s.apdu.ResponseApdu
import com.s.commands.CardCommand
import com.s.commands.GpoCommand
import com.s.commands.SelectCommand
import com.s.context.KernelContext
import com.s.data.DataStores
import com.s.emv.BaseProbe
import com.s.emv.CardRegistry
import com.s.emv.TerminalKeyEntry
import com.s.parser.FciParser
import com.s.parser.GenerateAcParser
import com.s.parser.ProcessingOptionsRouter
import com.s.parser.ReadRecordParser
import com.s.tags.Tag
import com.s.tags.TerminalVerificationResults
import com.sdk.session.CandidateQueue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A contactless transaction against the card stand-in, through the kernel pieces that build:
 * PPSE selection, application selection, GPO, reading the AFL's records, the date checks of the
 * processing restrictions (TVR) and GENERATE AC. (The facade ContactlessKernel waits: see README.)
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner::class)
class CardTransactionTest {

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** Sends the command through the card channel; gives the data without the status word, or fails on an error status. */
    private fun ContactlessCard.exchange(command: ApduCommand): ResponseApdu {
        write(command.toBytes())
        val answer = read()
        assertEquals("9000", "%02X%02X".format(answer[answer.size - 2], answer[answer.size - 1]))
        return ResponseApdu(answer.copyOf(answer.size - 2))
    }

    private class Outcome(val aid: String, val tvr: TerminalVerificationResults, val cid: Int, val records: Int)

    private fun transaction(cardFile: String, date: String): Outcome {
        val card = ContactlessCard.load(File("src/test/resources/cards/$cardFile"))
        val stores = DataStores()
        val tvr = TerminalVerificationResults()
        stores.workingData().put(tvr)
        stores.terminalData().put(Tag(0x9A, hex(date)))

        val queue = CandidateQueue()
        for (entry in FciParser().parse(card.exchange(SelectCommand(ContactlessCard.PPSE.toByteArray())))) {
            queue.enqueue(entry as TerminalKeyEntry, CardRegistry())
        }
        val aid = queue.poll().primaryKey.toHex()
        card.exchange(SelectCommand(hex(aid)))

        val gpo = ProcessingOptionsRouter().parse(card.exchange(GpoCommand(hex("8300"))))
        val afl = gpo.first { it.id == 0x94 }.dataBlock.bytes
        var records = 0
        for (i in afl.indices step 4) {
            val sfi = (afl[i].toInt() and 0xFF) shr 3
            for (number in afl[i + 1]..afl[i + 2]) {
                val probes: List<BaseProbe> = ReadRecordParser { 0 }.parse(card.exchange(CardCommand(number.toByte(), sfi.toByte())))
                probes.forEach { stores.cardData().put(Tag(it.id, it.dataBlock.bytes)) }
                records++
            }
        }
        CryptogramLoader(KernelContext(stores, null)).performAssessment()

        // an expired application asks for a decline (AAC), otherwise the issuer is asked online (ARQC)
        val expired = tvr.dataBlock.byteAt(1).toInt() and 0x40 != 0
        val ac = GenerateAcParser().parse(card.exchange(CardCommand((if (expired) 0x00 else 0x80).toByte(), hex("000000001000"))))
        val cid = ac.first { it.id == 0x9F27 }.dataBlock.bytes[0].toInt() and 0xFF
        return Outcome(aid, tvr, cid, records)
    }

    @Test
    fun cardInDateGoesOnlineWithAnArqc() {
        val outcome = transaction("mastercard.card", "261213")

        assertEquals("A0000000041010", outcome.aid)
        assertEquals(3, outcome.records)
        assertEquals(0, outcome.tvr.dataBlock.byteAt(1).toInt())
        assertEquals(0x80, outcome.cid)
    }

    @Test
    fun expiredApplicationIsDeclinedWithAnAac() {
        val outcome = transaction("expired.card", "261213")

        assertEquals(0x40, outcome.tvr.dataBlock.byteAt(1).toInt() and 0x40)
        assertEquals(0x00, outcome.cid)
    }
}
