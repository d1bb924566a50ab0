package com.ixrirel.hosts.services.printing

import android.app.Activity
import android.net.nsd.NsdServiceInfo
import android.os.Looper
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Network printer discovery over NSD and the full-page print service (its error path, its WebView). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PrintingDevicesTest {

    @After
    fun tearDown() {
        Dispatchers.resetMain()
    }

    private fun resolve(name: String, host: InetAddress?, fail: Boolean = false): DiscoveredPrinter? = runBlocking {
        val info = NsdServiceInfo().apply {
            serviceName = name
            serviceType = "_pdl-datastream._tcp."
            if (host != null) this.host = host
        }
        suspendCancellableCoroutine { continuation ->
            val listener = NsdResolveListener(continuation)
            if (fail) listener.onResolveFailed(info, 0) else listener.onServiceResolved(info)
        }
    }

    @Test
    fun nsdKeepsOnlyResolvedReceiptPrintersAsNetworkPrinters() {
        val host = InetAddress.getLoopbackAddress()

        val printer = resolve("EPSON TM-m30III", host)
        assertEquals(DiscoveredPrinter(host.hostAddress!!, "EPSON TM-m30III", PrinterInterfaceType.NETWORK), printer)
        assertEquals("${host.hostAddress}:THERMAL_ROLL",
            PrintDestination(printer!!, PrintOutputFormat.THERMAL_ROLL, printer.modelName).key)

        // An office printer's service name, a service without a host and a failed resolve give nothing.
        assertNull(resolve("Office LaserJet", host))
        assertNull(resolve("Receipt bar", null))
        assertNull(resolve("TM-T88", host, fail = true))
    }

    @Test
    fun fullPagePrintNeedsTheActivityAndEndsOnceItsWebViewPageHasLoaded() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val service: PrintService = PrintFormatter()

        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { service.printHtml("<html><body>Receipt</body></html>") }
        }
        assertTrue(error.message!!.contains("PrintService.setActivity"))

        // The page finishes loading on the main thread; then the job is handed to the print service.
        service.setActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        val printing = CoroutineScope(Dispatchers.Unconfined).async { service.printHtml("<html><body>Receipt</body></html>") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(printing.isCompleted)
    }

    @Test
    fun escPosJobCarriesTheReceiptTextOrderQrAndCut() {
        val content = ReceiptContent(listOf(
            TextPrintCommand("Harbour Gala Night", TextAlignment.CENTER, true, TextSize.LARGE),
            SeparatorElement('='),
            QrCodePrintCommand("https://events.example/o-1001/complete", TextAlignment.CENTER),
            NoOpElement(false),
        ))

        val bytes = EscPosRenderer.render(content)
        val text = String(bytes, Charsets.ISO_8859_1)

        assertEquals(listOf(0x1B, '@'.code), bytes.take(2).map { it.toInt() })
        assertTrue(text.contains("Harbour Gala Night\n"))
        assertTrue(text.contains("=".repeat(48)))
        assertTrue(text.contains("1P0https://events.example/o-1001/complete"))
        assertEquals(listOf(0x1D, 'V'.code, 0), bytes.takeLast(3).map { it.toInt() })
    }
}
