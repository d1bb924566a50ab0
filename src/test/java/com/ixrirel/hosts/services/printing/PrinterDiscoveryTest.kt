package com.ixrirel.hosts.services.printing

import android.content.Context
import android.os.Looper
import com.ixrirel.hosts.models.OrderSummaryProvider
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.appKoin
import com.ixrirel.hosts.services.closeWithDatabase
import com.ixrirel.hosts.state.SelectedEventState
import java.io.File
import java.net.InetAddress
import kotlin.concurrent.thread
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import printer.NetworkPrinter
import server.BackendServer

/**
 * The network printer on this machine (stubs/printer) is found by the app's own NSD scan, kept as
 * the default printer, and prints a seed order's receipt as ESC/POS, then the receipt with its ticket
 * cards; once it is gone, printing fails.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrinterDiscoveryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val koin = appKoin(context, "uid-organiser")
    private val output = File.createTempFile("printer", ".bin")
    private val printer = NetworkPrinter(context, output).start()

    @After
    fun tearDown() {
        runBlocking { koin.get<SystemPrinterApi>().close() }
        printer.stop()
        koin.closeWithDatabase()
        server.stop()
        output.delete()
    }

    @Test
    fun scanFindsThePrinterItBecomesTheDefaultAndPrintsAnOrdersReceipt() = runBlocking {
        koin.get<AuthService>().signInWithEmailAndPassword("organiser@example.com", "organiser1")
        koin.get<SelectedEventState>().selectEvent("ev-gala", "d-gala-1", "AU", "harbour-gala-night")
        val orders = koin.get<OrdersSyncService>()
        orders.startSync()
        withTimeout(30_000) { orders.syncState.first { it.toString().startsWith("Complete") } }
        orders.stopSync()

        val settings = koin.get<PrinterSettingsService>()
        settings.setScanning(true)
        val found = withTimeout(20_000) { settings.updateDestinationsOnIdFlow().first { it.isNotEmpty() } }.single()
        assertEquals(DiscoveredPrinter(InetAddress.getLoopbackAddress().hostAddress!!, NetworkPrinter.NAME, PrinterInterfaceType.NETWORK), found.printer)
        settings.setDefaultDestination(found.key)
        assertEquals(found.key, settings.preferencesFlow.first()!!.defaultDestinationId)

        val receipts = koin.get<ReceiptHelper>()
        coroutineScope { receipts.collectReceiptData(this, "o-1001", null, koin.get<OrderSummaryProvider>(), null) }
        val receipt = receipts.buildReceiptContent(ReceiptType.RECEIPT_WITH_ORDER_QR)
        val printers = koin.get<SystemPrinterApi>()
        assertTrue(printers.isPrinterReachable(found.printer.identifier, found.printer.interfaceType))
        assertEquals(PrintSuccess, printers.print(receipt, found.outputFormat))

        val bytes = withTimeout(5_000) {
            while (output.length() < EscPosRenderer.render(receipt).size + 3) delay(50)
            output.readBytes()
        }
        val printed = String(bytes, Charsets.ISO_8859_1)
        assertEquals(listOf(0x1B, '@'.code), bytes.take(2).map { it.toInt() })
        assertTrue(printed.contains("Order: 1001"))
        assertTrue(printed.contains("Customer: Priya Patel"))
        assertTrue(printed.contains("/harbour-gala-night/au/o-1001/complete"))
        // The job ends with the cut; the status request (DLE EOT 2) follows it.
        assertEquals(listOf(0x1D, 'V'.code, 0, 0x10, 0x04, 0x02), bytes.takeLast(6).map { it.toInt() })

        // Receipt & tickets: each ticket's card is drawn through a WebView on the main thread, which
        // this test's thread runs while the job prints from another, and printed as an image (GS v 0).
        val tickets = receipts.buildReceiptContent(ReceiptType.RECEIPT_WITH_TICKET_QRS)
        var result: PrintResult? = null
        val job = thread { result = runBlocking { printers.print(tickets, found.outputFormat) } }
        val until = System.currentTimeMillis() + 20_000
        while (job.isAlive && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(PrintSuccess, result)
        val cards = String(output.readBytes().drop(bytes.size).toByteArray(), Charsets.ISO_8859_1)
        assertEquals(2, Regex("\u001Dv0").findAll(cards).count())
        assertTrue(cards.contains("Order: 1001"))

        // The printer is switched off: it can't be reached, and the job is refused.
        printer.stop()
        withTimeout(5_000) { while (printers.isPrinterReachable(found.printer.identifier, found.printer.interfaceType)) delay(100) }
        assertEquals(PrintError2("No printer connected"), printers.print(receipt, found.outputFormat))
    }
}
