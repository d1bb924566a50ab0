package com.ixrirel.hosts.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Strings are read back from strings.commonMain.cvr through the accessors and the library's reader. */
@RunWith(RobolectricTestRunner::class)
class StringResourcesTest {
    @Test
    fun accessorReadsItsEntryFromTheStringsFile() = runBlocking {
        assertEquals("Disconnect", getString(Res.string.tillTerminal_disconnectButton).trim())
        assertEquals("Already checked in", getString(Res.string.ticketAlreadyCheckedIn).trim())
    }

    @Test
    fun formatArgumentsAreFilledIn() = runBlocking {
        assertEquals("Connected to Till 1", getString(Res.string.tillTerminal_connectedTo, "Till 1").trim())
        assertEquals("Up to 4 of VIP per order.", getString(Res.string.sell_error_maximum_reached, "VIP", 4).trim())
    }

    @Test
    fun everyAccessorDecodes() = runBlocking {
        val keys = listOf(
            Res.string.addInfo_buyerInformation, Res.string.addInfo_ixrirelMailListOptIn,
            Res.string.warningDescription, Res.string.deviceAccessIxrirelConsole,
        )
        assertEquals(listOf("Buyer information", "Send me news from Ixrirel", "Warning", "Ixrirel Console"),
            keys.map { getString(it).trim() })
    }
}
