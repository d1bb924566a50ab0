/*
 * Sends receipts to thermal printers over USB, Bluetooth serial, or raw TCP on port 9100, and
 * discovers printers to offer as destinations. A caller first connects through isPrinterReachable,
 * which opens the transport and stores its handles in shared fields. Then print turns any ticket
 * cards into images, renders the receipt to ESC/POS bytes, writes them, and asks the printer for
 * one status byte. The connected flag chooses the USB path over the stream path in print, status
 * reads and close. Discovery results are cached so getDestinations can return them without
 * waiting.
 */
package com.ixrirel.hosts.services.printing

import android.bluetooth.BluetoothManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.AppLogger
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Routes print jobs to the appropriate thermal printer transport.
 *
 * Handles USB, Bluetooth SPP, and TCP (port 9100) connections.
 *
 * @param context Used to look up Bluetooth and NSD system services.
 */
class ThermalPrinterService(
    private val context: Context,
    private val usbPrinterManager: UsbPrinterConnection
) : SystemPrinterApi {

    /**
     * Handle for a Bluetooth or TCP socket; stays null while a USB printer is in use.
     */
    private var connection: Closeable? = null
    /**
     * Stream that print writes to on the socket path; print checks it for null to decide whether a
     * socket transport is open.
     */
    private var outputStream: OutputStream? = null
    private var inputStream: InputStream? = null
    /**
     * True only while a USB printer is connected, set by connectUsb and retryUsbWrite; when false,
     * the socket fields are used instead.
     */
    private var connected: Boolean = false
    /**
     * Printer of the current connection, of any transport; isPrinterAvailable compares identifiers
     * against it and retryUsbWrite reconnects to it.
     */
    private var connectedPrinter: DiscoveredPrinter? = null
    private val logger = AppLogger("ThermalPrinter")
    /**
     * Cache replaced by each discoverPrinters run and read by getDestinations; empty until the
     * first discovery.
     */
    private var discoveredPrinters: List<DiscoveredPrinter> = emptyList()

    /**
     * USB availability is a lookup in the manager's printer list. Other types count as available
     * only if they are the connected printer and the status query returns PrintSuccess.
     */
    override suspend fun isPrinterAvailable(identifier: String, type: PrinterInterfaceType): Boolean {
        return withContext(Dispatchers.IO) {
            when (type) {
                PrinterInterfaceType.USB -> usbPrinterManager.listPrinters().any { it.identifier == identifier }
                else -> connectedPrinter?.identifier == identifier && readPrinterStatus() == PrintSuccess
            }
        }
    }

    /**
     * Both transports are checked before any rendering work so an unconnected call returns at
     * once; with USB, the manager must have both a connection and an output endpoint.
     */
    override suspend fun print(content: ReceiptContent, format: PrintOutputFormat): PrintResult {
        if (connected) {
            if (usbPrinterManager.connection == null || usbPrinterManager.outEndpoint == null) {
                return PrintError2("Not connected")
            }
        } else if (outputStream == null) {
            return PrintError2("Not connected")
        }

        // Ticket cards are rendered first, outside the IO context, because that step needs the
        // main thread for a WebView.
        val processed = preprocessTicketCards(content)
        return withContext(Dispatchers.IO) {
            try {
                val data = EscPosRenderer.render(processed)
                val written = if (connected) {
                    // A negative USB write count triggers one reconnect-and-retry; a negative
                    // result from the retry turns into the "Print failed" error below.
                    usbPrinterManager.writeData(data).let { if (it < 0) retryUsbWrite(data) else it }
                } else {
                    // On the socket path the write count is the buffer length after a flush; a
                    // missing stream yields -1.
                    outputStream?.let {
                        it.write(data)
                        it.flush()
                        data.size
                    } ?: -1
                }
                // A write that succeeds is still reported through the status byte, so a printer
                // out of paper turns a sent job into an error.
                if (written < 0) PrintError2("Print failed") else readPrinterStatus()
            } catch (e: Exception) {
                PrintError2(e.message ?: "Print failed")
            }
        }
    }

    /**
     * Discovers USB, TCP, and Bluetooth printers.
     * Results are cached and available synchronously via [getCachedDestinations].
     */
    override suspend fun fetchDestinations(): List<PrintDestination> {
        // Runs discovery, which refreshes the cache; every printer is offered as a thermal roll
        // destination, labeled with its model name.
        val printers = discoverPrinters()
        return printers.map { printer ->
            PrintDestination(printer, PrintOutputFormat.THERMAL_ROLL, printer.modelName)
        }
    }

    /**
     * Returns the cache from the last discovery without searching, so it is empty before
     * fetchDestinations has run.
     */
    override fun getDestinations(): List<PrintDestination> {
        return discoveredPrinters.map { printer ->
            PrintDestination(printer, PrintOutputFormat.THERMAL_ROLL, printer.modelName)
        }
    }

    /**
     * Reachability is tested by connecting, which leaves the connection open and sets the shared
     * fields. Any exception, such as a refused or timed-out socket, gives false.
     */
    override suspend fun isPrinterReachable(identifier: String, type: PrinterInterfaceType): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                when (type) {
                    PrinterInterfaceType.USB -> connectUsb(identifier)
                    PrinterInterfaceType.BLUETOOTH -> connectBluetooth(identifier)
                    else -> {
                        connectTcp(identifier)
                        true
                    }
                }
            } catch (e: Exception) {
                false
            }
        }
    }

    override suspend fun close() {
        withContext(Dispatchers.IO) {
            // Each close has its own try so one failing stream does not stop the rest from closing
            // or the fields from being cleared.
            try {
                outputStream?.close()
            } catch (_: Exception) {}
            try {
                inputStream?.close()
            } catch (_: Exception) {}
            try {
                connection?.close()
            } catch (_: Exception) {}
            // The USB manager is disconnected only for USB sessions, since sockets are closed
            // above.
            if (connected) {
                usbPrinterManager.disconnect()
            }
            outputStream = null
            inputStream = null
            connection = null
            connected = false
            connectedPrinter = null
        }
    }

    // -------------------------------------------------------------------------
    // Connection (internal)
    // -------------------------------------------------------------------------

    private fun connectBluetooth(address: String): Boolean {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // Without a Bluetooth service or adapter this returns false instead of throwing.
        val device = bluetoothManager?.adapter?.getRemoteDevice(address) ?: return false

        // Uses the Serial Port Profile UUID, so the printer must offer SPP; connect blocks until
        // the link is up or throws.
        val socket = device.createRfcommSocketToServiceRecord(SPP_UUID)
        socket.connect()
        connection = socket
        outputStream = socket.outputStream
        inputStream = socket.inputStream
        connectedPrinter = DiscoveredPrinter(address, device.name ?: address, PrinterInterfaceType.BLUETOOTH)
        logger.info("Connected Bluetooth ${device.name}")
        return true
    }

    private fun connectTcp(host: String) {
        val socket = Socket()
        // Port 9100 is the raw print port; the 5000 ms timeout bounds the connect step only.
        socket.connect(InetSocketAddress(host, 9100), 5000)
        connection = socket
        outputStream = socket.outputStream
        inputStream = socket.inputStream
        connectedPrinter = DiscoveredPrinter(host, host, PrinterInterfaceType.NETWORK)
        logger.info("Connected TCP $host:9100")
    }

    private suspend fun connectUsb(identifier: String): Boolean {
        // Permission must be granted before connect; either failure returns false without changing
        // state.
        if (!usbPrinterManager.requestPermission(identifier)) {
            logger.warn("USB permission denied for $identifier")
            return false
        }
        if (!usbPrinterManager.connect(identifier)) {
            return false
        }
        // A 150 ms pause after connecting, before connected is set and before any write.
        delay(150)
        connected = true
        // A name from the manager's list is used when present; otherwise a generic "USB Printer"
        // entry keeps connectedPrinter non-null for retries.
        connectedPrinter = usbPrinterManager.listPrinters().firstOrNull { it.identifier == identifier }
            ?: DiscoveredPrinter(identifier, "USB Printer", PrinterInterfaceType.USB)
        return true
    }

    // -------------------------------------------------------------------------
    // Discovery (internal)
    // -------------------------------------------------------------------------

    /**
     * Returns a combined list of USB, TCP, and Bluetooth printers.
     * Results are cached and returned by [getCachedDestinations].
     */
    private suspend fun discoverPrinters(): List<DiscoveredPrinter> = withContext(Dispatchers.IO) {
        val usbPrinters = usbPrinterManager.listPrinters()
        // When any USB printer is attached, network and Bluetooth discovery are skipped, which
        // avoids the five-second NSD wait.
        if (usbPrinters.isNotEmpty()) {
            discoveredPrinters = usbPrinters
            return@withContext usbPrinters
        }

        val printers = mutableListOf<DiscoveredPrinter>()
        printers.addAll(discoverNetworkPrinters())
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // Bluetooth entries are the bonded devices, listed whether or not they are in range or are
        // printers.
        bluetoothManager?.adapter?.bondedDevices?.forEach { device ->
            printers.add(
                DiscoveredPrinter(device.address, device.name ?: device.address, PrinterInterfaceType.BLUETOOTH)
            )
        }
        discoveredPrinters = printers
        printers
    }

    /**
     * Uses Android NSD to discover thermal printers advertising via mDNS (`_pdl-datastream._tcp.`).
     *
     * Returns an empty list if discovery fails or no printers are found.
     */
    private suspend fun discoverNetworkPrinters(): List<DiscoveredPrinter> {
        val nsdManager = context.getSystemService(Context.NSD_SERVICE) as? NsdManager
            ?: return emptyList()

        // A concurrent list, because the NSD listener adds services from another thread while this
        // coroutine waits.
        val found = CopyOnWriteArrayList<NsdServiceInfo>()
        var discoveryListener: NsdManager.DiscoveryListener? = null

        try {
            val listener = PrinterDiscoveryListener(this, found)
            discoveryListener = listener
            nsdManager.discoverServices(
                "_pdl-datastream._tcp.",
                NsdManager.PROTOCOL_DNS_SD,
                listener
            )
            // Let discovery run for 5 seconds to catch responses from printers on the network.
            kotlinx.coroutines.delay(5_000)
        } catch (e: Exception) {
            logger.warn("NSD discovery error: ${e.message}")
        } finally {
            try {
                // Discovery is stopped in finally, so it ends even when discoverServices threw or
                // the wait was cancelled.
                discoveryListener?.let { nsdManager.stopServiceDiscovery(it) }
            } catch (_: Exception) {}
        }

        // Resolve each found service in turn (up to 3s each)
        val services = found.toList()
        // Services are resolved one after another, so the worst case grows with the count: four
        // services can take 5 s plus 4 × 3 s, 17 s. Entries that fail or time out drop out, and
        // duplicates sharing a host address collapse to one.
        return services.mapNotNull { serviceInfo ->
            resolveService(nsdManager, serviceInfo)
        }.distinctBy { it.identifier }
    }

    private suspend fun resolveService(nsdManager: NsdManager, serviceInfo: NsdServiceInfo): DiscoveredPrinter? =
        withTimeoutOrNull(3_000) {
            suspendCancellableCoroutine<DiscoveredPrinter?> { continuation ->
                nsdManager.resolveService(serviceInfo, object : NsdManager.ResolveListener {
                    override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
                        // The isActive check keeps a late callback from resuming a continuation
                        // that timed out or was already resumed.
                        if (continuation.isActive) continuation.resume(null)
                    }

                    override fun onServiceResolved(info: NsdServiceInfo) {
                        // A resolved service without a host address gives null and is dropped.
                        val host = info.host?.hostAddress
                        val printer = host?.let {
                            DiscoveredPrinter(it, info.serviceName ?: it, PrinterInterfaceType.NETWORK)
                        }
                        if (continuation.isActive) continuation.resume(printer)
                    }
                })
            }
        }

    private fun readPrinterStatus(): PrintResult {
        return if (connected) {
            try {
                val writeResult = usbPrinterManager.writeData(STATUS_REQUEST)
                // On USB, a failed status write, no reply, or an exception all count as success,
                // so only a reply byte with a fault bit can give an error.
                if (writeResult < 0) return PrintSuccess
                val response = usbPrinterManager.readData(timeoutMs = 1_000)
                if (response == null || response.isEmpty()) return PrintSuccess
                // The byte is masked to 0..255 so a value such as 0xA0 is read as unsigned before
                // its bits are tested.
                statusFromByte(response[0].toInt() and 0xFF)
            } catch (e: Exception) {
                logger.warn("USB post-print status check failed: ${e.message}")
                PrintSuccess
            }
        } else {
            val stream = outputStream ?: return PrintSuccess
            val input = inputStream ?: return PrintSuccess

            try {
                stream.write(STATUS_REQUEST)
                stream.flush()

                val socket = connection as? Socket
                // The socket's read timeout is set to one second for this read and restored in
                // finally. This applies only when the connection is a java.net.Socket.
                val previousTimeout = socket?.soTimeout ?: 0
                try {
                    socket?.soTimeout = 1_000
                    val response = input.read()
                    // End of stream, a timeout, or any other failure is reported as success.
                    if (response < 0) return PrintSuccess
                    statusFromByte(response)
                } finally {
                    socket?.soTimeout = previousTimeout
                }
            } catch (_: SocketTimeoutException) {
                PrintSuccess
            } catch (e: Exception) {
                logger.warn("Post-print status check failed: ${e.message}")
                PrintSuccess
            }
        }
    }

    private suspend fun retryUsbWrite(data: ByteArray): Int {
        // The printer is saved first because close clears connectedPrinter.
        val printer = connectedPrinter ?: return -1
        logger.warn("USB write failed on first attempt, reconnecting to retry")
        close()
        // Waits 250 ms after close before reconnecting. The reconnect does not request permission
        // again.
        delay(250)

        if (!usbPrinterManager.connect(printer.identifier)) {
            logger.error("USB reconnect failed during write retry")
            return -1
        }
        // Restores the state that close cleared, so later status reads and close take the USB
        // path.
        connectedPrinter = printer
        connected = true
        delay(150)
        // Only one retry; its count is returned whether or not it succeeds.
        return usbPrinterManager.writeData(data).also { result ->
            if (result < 0) logger.error("USB write failed on retry after reconnect")
        }
    }

    /**
     * Bits are checked in a fixed order, so the first match decides: 0x24 has both paper-end and
     * cover bits and reports out of paper.
     */
    private fun statusFromByte(status: Int): PrintResult = when {
        status and 0x20 != 0 -> PrintError2("Printer is out of paper")
        status and 0x04 != 0 -> PrintError2("Printer cover is open")
        status and 0x40 != 0 -> PrintError2("Printer error condition")
        else -> PrintSuccess
    }

    // -------------------------------------------------------------------------
    // Ticket card rendering
    // -------------------------------------------------------------------------

    /**
     * Replaces any [TicketCard] items in the content with [ImagePrintCommand]s
     * by rendering the card as a bitmap via HTML. Falls back to the original
     * [TicketCard] item if rendering fails or the rendered image exceeds the safety limits.
     *
     * Non-TicketCard items are passed through unchanged.
     */
    private suspend fun preprocessTicketCards(content: ReceiptContent): ReceiptContent {
        // Returns the same instance when there are no ticket cards, avoiding a WebView.
        if (content.elements.none { it is TicketCard }) return content
        return ReceiptContent(content.elements.map { item ->
            if (item is TicketCard) {
                // Each card is rendered on its own; a failed card keeps its original item while
                // others become images.
                renderTicketCardToImage(item) ?: item
            } else {
                item
            }
        })
    }

    private suspend fun renderTicketCardToImage(ticket: TicketCard): ImagePrintCommand? {
        return try {
            // The QR code is loaded from a URL built by ImageUrls, so the image depends on that
            // URL loading within the WebView page.
            val qrUrl = ImageUrls.qrCodeUrl(200, ticket.qrData)
            val html = TicketHtmlBuilder.buildTicketHtml(ticket, qrUrl)
            // 576 px is the bitmap width; a null bitmap means the page measured zero height.
            val bitmap = renderHtmlToBitmap(html, 576) ?: return null

            // Compress to PNG for transmission
            val pngStream = java.io.ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream)
            val pngData = pngStream.toByteArray()

            // Safety: reject if exceeds thresholds (fall back to text)
            val tooTall = bitmap.height > 500
            // Either limit rejects the image: a 576 × 620 card is too tall even if its PNG is
            // small. Width and height are read before recycle frees the bitmap.
            val tooLarge = pngData.size > 200_000
            val width = bitmap.width
            val height = bitmap.height
            bitmap.recycle()

            if (tooTall || tooLarge) {
                null // fall back to TicketCard text rendering
            } else {
                ImagePrintCommand(pngData, width, height)
            }
        } catch (e: Exception) {
            logger.warn("Ticket card render failed, falling back: ${e.message}")
            null // fall back to text
        }
    }

    /** Lays out the HTML in an off-screen WebView of the given width and draws it into a bitmap. */
    private suspend fun renderHtmlToBitmap(html: String, widthPx: Int): Bitmap? =
        withContext(Dispatchers.Main) {
            // WebView must be created and used on the main thread, hence the Main dispatcher; the
            // coroutine resumes when the page finishes loading.
            suspendCancellableCoroutine<Bitmap?> { continuation ->
                val webView = WebView(context)
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String?) {
                        // Exact width with unspecified height lets the content decide its own
                        // height.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val height = view.measuredHeight
                        val bitmap = if (height > 0) {
                            view.layout(0, 0, widthPx, height)
                            Bitmap.createBitmap(widthPx, height, Bitmap.Config.ARGB_8888).also {
                                view.draw(Canvas(it))
                            }
                        } else {
                            null
                        }
                        // The WebView is destroyed after drawing, before resuming, so no view
                        // outlives the call on success.
                        view.destroy()
                        if (continuation.isActive) continuation.resume(bitmap)
                    }
                }
                // A 1 px-high layout gives the view a width to lay the page out against before
                // loading.
                webView.layout(0, 0, widthPx, 1)
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }

    companion object {
        /**
         * The standard Bluetooth Serial Port Profile UUID used when opening the RFCOMM socket.
         */
        private val SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
        // DLE EOT 2: the printer answers one offline-cause byte (cover open 0x04, paper end 0x20, error 0x40).
        private val STATUS_REQUEST = byteArrayOf(0x10, 0x04, 0x02)
    }
}
