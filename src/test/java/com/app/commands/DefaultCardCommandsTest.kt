package com.app.commands

import card.ContactlessCard
import com.s.z.ResponseContent
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** The card command set (DefaultCardCommands) over the stand-in card. */
class DefaultCardCommandsTest {

    private val card = ContactlessCard.load(File("src/test/resources/cards/mastercard.card"))
    private val commands = DefaultCardCommands().apply { connector = card }

    private var connections = 0
    private val listener = object : ConnectionListener {
        override fun onConnected() {
            connections++
        }
    }

    private fun hex(text: String) = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    @Test
    fun recordReadAfterSelectAndProcessingOptionsIsTheRecordTemplate() {
        assertTrue(commands.select("A0000000041010").isSuccessful)
        assertTrue(commands.getProcessingOptions(hex("8300")).isSuccessful)

        val record = commands.readRecord(1, (1 shl 3) or 4)

        assertTrue(record.isSuccessful)
        val content = (record.content as ResponseContent).toByteArray()
        assertArrayEquals(hex("70"), content.copyOf(1))
    }

    @Test
    fun recordRefusedByTheCardIsAReadRecordErrorAndPutDataAnUnsupportedInstruction() {
        val record = commands.readRecord(1, (1 shl 3) or 4)

        assertFalse(record.isSuccessful)
        assertArrayEquals(hex("6985"), (record.error as ReadRecordError).statusWord)
        assertArrayEquals(hex("6D00"), commands.putData(hex("01")).error.statusWord)
    }

    @Test
    fun enabledCommandsTellTheNextConnectionOnce() {
        commands.enable(listener)

        card.enabled = false
        card.enabled = true
        card.enabled = false
        card.enabled = true

        assertEquals(1, connections)
    }

    @Test
    fun aCardAlreadyInTheFieldWhenCommandsAreEnabledIsTold() {
        commands.enable(listener)

        assertEquals(1, connections)
    }
}
