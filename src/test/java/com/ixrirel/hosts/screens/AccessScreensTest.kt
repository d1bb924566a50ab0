package com.ixrirel.hosts.screens

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ixrirel.hosts.AppDriver
import com.ixrirel.hosts.AppTest
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.models.eventWithDates
import com.ixrirel.hosts.screens.event.PrinterSettingsScreen
import com.ixrirel.hosts.screens.event.ShareEventAccessScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.publicvalue.multiplatform.qrcode.CameraFrames
import org.publicvalue.multiplatform.qrcode.CodeType
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import printer.NetworkPrinter

/** Forget all, share event access and redeem event access, through their screens in MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccessScreensTest : AppTest() {
    // Some texts are padded with spaces to their entry's length, so a text is looked for within each.
    private fun AppDriver.shows(text: String) = visibleTexts().any { it.contains(text) }

    private fun AppDriver.waitForText(text: String, present: Boolean = true) {
        var waited = 0
        while (shows(text) != present && waited < 15_000) { waitFor(200); waited += 200 }
        assertTrue(visibleTexts().toString(), shows(text) == present)
    }

    private fun signInToTheGala() = runBlocking {
        val koin = GlobalContext.get()
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        koin.get<AppDatabase>().eventDao().insertEvents(listOf(eventWithDates("ev-gala", "uid-organiser").first))
    }

    @Test
    fun forgetAllInThePrinterSettingsForgetsTheFoundPrinter() {
        driver.start()
        signInToTheGala()
        val printer = NetworkPrinter.start(RuntimeEnvironment.getApplication(), File.createTempFile("printer", ".bin"))
        try {
            GlobalContext.get().get<NavigationEmitter>().replaceWith(PrinterSettingsScreen())
            driver.waitForText(NetworkPrinter.NAME)
            driver.tap("Forget all")
            driver.waitForText("Forget all printers?")
            // The sheet's own "Forget all" (its window is on top) confirms.
            driver.tap("Forget all")
            driver.waitForText(NetworkPrinter.NAME, present = false)
        } finally {
            printer.stop()
        }
        assertEquals(emptyList<Any>(), runBlocking { GlobalContext.get().get<PrinterSettingsService>().updateDestinationsOnIdFlow().first() })
    }

    @Test
    fun theShareScreenShowsTheServersShareTokenAsAQrCode() {
        driver.start()
        signInToTheGala()
        GlobalContext.get().get<NavigationEmitter>().replaceWith(ShareEventAccessScreen())
        driver.waitForText("Manage orders")
        driver.tap("Finances and reports")
        driver.waitForText("QR Code")
        val (token, share) = server.store.shareTokens.entries.single()
        assertEquals("true", share["allowFinancialAndReports"].toString())
        val dir = File("target/screens")
        driver.screenshot(dir, "share-event-access")
        assertEquals("hx$token", CameraFrames.decode(File(dir, "share-event-access.png"), listOf(CodeType.QR)))
    }

    @Test
    fun theStaffScansAShareCodeAndTheSharedEventArrivesInTheirEventList() {
        // The organiser's share code for the Night Market, as the host's screen shows it.
        val token = "0123456789abcdef0123456789abcdef"
        server.store.shareTokens[token] = buildJsonObject {
            put("eventId", "ev-market"); put("userId", "uid-organiser"); put("expiresAt", System.currentTimeMillis() + 60_000)
            put("allowFinancialAndReports", false); put("allowOrdersAndAttendees", true)
        }
        val matrix = QRCodeWriter().encode("hx$token", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val code = File.createTempFile("share", ".png").also { ImageIO.write(image, "png", it) }

        driver.start()
        driver.waitForText("Email address")
        driver.type("Email address", "door@example.com")
        driver.tap("Log in")
        driver.waitForText("Password")
        driver.type("Password", "doorstaff1")
        driver.tap("Log in")
        driver.waitForText("Harbour Gala Night")
        assertTrue(!driver.shows("Night Market"))
        // The camera sees the code as the scanner opens.
        driver.scan(code)
        driver.tap("Options")
        driver.tap("Get event access")
        driver.waitForText("Manage orders, attendees, emails and the box office")
        assertTrue(driver.shows("Night Market"))
        driver.tap("Scan another")
        driver.back()
        driver.waitForText("Night Market")
        // The event list's stats are loaded again for the event that arrived.
        driver.waitForText("2 sold · NZ$20")
    }
}
