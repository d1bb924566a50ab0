package com.ixrirel.hosts.services.printing

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import printer.NetworkPrinter

/** A receipt printed through the app's composite printer service to a TCP (port 9100) thermal printer. */
@RunWith(RobolectricTestRunner::class)
class NetworkPrintJobTest {
    private val host = InetAddress.getLoopbackAddress()
    private val printer = ServerSocket().apply {
        reuseAddress = true
        bind(InetSocketAddress(host, NetworkPrinter.PORT))
    }
    private val received = ByteArrayOutputStream()
    // The printer service as HostsApp's Koin modules build it (thermal first, then the system printer).
    private val printers = GlobalContext.get().get<SystemPrinterApi>()
    private val receipt = ReceiptContent(listOf(TextPrintCommand("Order 42", TextAlignment.CENTER, bold = true), TextPrintCommand("2 x Adult")))

    @After
    fun tearDown() = runBlocking {
        printers.close()
        printer.close()
    }

    /** The printer takes the job's bytes, then answers the status query with [status]. */
    private fun printerAnswering(status: Int, expected: Int) = thread {
        printer.accept().use { socket ->
            val input = socket.getInputStream()
            while (received.size() < expected) {
                val b = input.read()
                if (b < 0) break
                received.write(b)
            }
            socket.getOutputStream().apply { write(status); flush() }
            input.read()
        }
    }

    @Test
    fun receiptReachesTheNetworkPrinterAsEscPos() = runBlocking {
        val bytes = EscPosRenderer.render(receipt)
        val job = printerAnswering(0x00, bytes.size)

        assertTrue(printers.isPrinterReachable(host.hostAddress!!, PrinterInterfaceType.NETWORK))
        val result = printers.print(receipt, PrintOutputFormat.THERMAL_ROLL)

        assertEquals(PrintSuccess, result)
        printers.close()
        job.join(5_000)
        assertArrayEquals(bytes, received.toByteArray())
        assertTrue(String(received.toByteArray(), Charsets.US_ASCII).contains("Order 42\n"))
    }

    @Test
    fun printerFailuresComeBackAsErrors() = runBlocking {
        // Nothing connected yet: the job is refused instead of being sent anywhere.
        assertEquals(PrintError2("No printer connected"), printers.print(receipt, PrintOutputFormat.THERMAL_ROLL))

        // The printer reports paper out (status bit 0x20) after receiving the job.
        printerAnswering(0x20, EscPosRenderer.render(receipt).size)
        assertTrue(printers.isPrinterReachable(host.hostAddress!!, PrinterInterfaceType.NETWORK))
        assertEquals(PrintError2("Printer is out of paper"), printers.print(receipt, PrintOutputFormat.THERMAL_ROLL))
    }

    @Test
    fun printerAnswersTheStatusRequestThatFollowsTheJob() = runBlocking {
        // The printer answers only once asked (DLE EOT 2): its cover is open (0x04, beside the fixed bits 0x12).
        val bytes = EscPosRenderer.render(receipt)
        printerAnswering(0x16, bytes.size + 3)
        assertTrue(printers.isPrinterReachable(host.hostAddress!!, PrinterInterfaceType.NETWORK))

        assertEquals(PrintError2("Printer cover is open"), printers.print(receipt, PrintOutputFormat.THERMAL_ROLL))
        assertEquals(listOf(0x10, 0x04, 0x02), received.toByteArray().drop(bytes.size).map { it.toInt() })
    }
}
