/*
 * Keeps one USB printer open for bulk transfers. listPrinters returns device names, and these are
 * the keys that requestPermission and connect look up in the system device list. connect picks a
 * bulk OUT endpoint and an optional bulk IN endpoint, claims their interface and registers a
 * detach receiver that calls disconnect. writeData and readData then use the stored connection and
 * endpoints. disconnect releases everything and clears those fields, which serve as shared state:
 * null means not connected, and each transfer method checks them first.
 */
package com.ixrirel.hosts.services.printing

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger

class UsbPrinterConnection(val context: Context) {
    val logger = AppLogger("UsbPrinter")
    val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * These four fields are set together only by a successful connect and cleared together by
     * disconnect.
     */
    var connection: UsbDeviceConnection? = null
    var usbInterface: UsbInterface? = null
    var outEndpoint: UsbEndpoint? = null
    /**
     * This can stay null while connected if the chosen interface has no bulk IN endpoint; readData
     * then returns null.
     */
    var inEndpoint: UsbEndpoint? = null
    var detachReceiver: PrinterEventReceiver? = null

    fun connect(deviceName: String): Boolean {
        val targetDevice = usbManager.deviceList[deviceName] ?: return false

        var selectedInterface: UsbInterface? = null
        var selectedOutEndpoint: UsbEndpoint? = null
        var selectedInEndpoint: UsbEndpoint? = null

        // Picks the first interface that has a bulk OUT endpoint, taking the first bulk OUT and
        // the first bulk IN endpoint within it. For example, if interface 0 has only interrupt
        // endpoints and interface 1 has bulk IN then bulk OUT, interface 1 is chosen with both
        // endpoints.
        for (i in 0 until targetDevice.interfaceCount) {
            val iface = targetDevice.getInterface(i)
            var candidateOut: UsbEndpoint? = null
            var candidateIn: UsbEndpoint? = null

            for (j in 0 until iface.endpointCount) {
                val endpoint = iface.getEndpoint(j)
                if (endpoint.type != UsbConstants.USB_ENDPOINT_XFER_BULK) continue

                when (endpoint.direction) {
                    UsbConstants.USB_DIR_OUT -> if (candidateOut == null) candidateOut = endpoint
                    UsbConstants.USB_DIR_IN -> if (candidateIn == null) candidateIn = endpoint
                }
            }

            // An interface with only a bulk IN endpoint is skipped, because printing needs
            // somewhere to write.
            if (candidateOut != null) {
                selectedInterface = iface
                selectedOutEndpoint = candidateOut
                selectedInEndpoint = candidateIn
                break
            }
        }

        val iface = selectedInterface ?: return false
        val outEp = selectedOutEndpoint ?: return false
        val currentInEp = selectedInEndpoint

        val conn = usbManager.openDevice(targetDevice) ?: return false

        // Passing true lets the claim detach a kernel driver. On failure the just-opened
        // connection is closed so it is not left open.
        if (!conn.claimInterface(iface, true)) {
            conn.close()
            return false
        }

        connection = conn
        usbInterface = iface
        outEndpoint = outEp
        inEndpoint = currentInEp

        // Removes an earlier detach receiver so that only one is listening. The exception from
        // unregistering a receiver that is no longer registered is ignored.
        if (detachReceiver != null) {
            try {
                context.unregisterReceiver(detachReceiver)
            } catch (_: Exception) {}
            detachReceiver = null
        }

        // The new receiver holds this instance and calls disconnect when this device's detach
        // broadcast arrives.
        detachReceiver = PrinterEventReceiver(targetDevice, this)

        val filter = IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // From API 33 the flag form is used, and the receiver is not exported, so only the system
        // or this app can deliver to it.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(detachReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(detachReceiver, filter)
        }

        logger.info("Connected USB ${targetDevice.productName ?: targetDevice.deviceName}")
        return true
    }

    /**
     * Runs in this order: unregister the receiver, release the interface, close the connection.
     * Each failure is ignored so the later steps still run, and on an unconnected instance every
     * step has no effect.
     */
    fun disconnect() {
        if (detachReceiver != null) {
            try {
                context.unregisterReceiver(detachReceiver)
            } catch (_: Exception) {}
            detachReceiver = null
        }

        try {
            val iface = usbInterface
            if (iface != null) {
                connection?.releaseInterface(iface)
            }
        } catch (_: Exception) {}

        try {
            connection?.close()
        } catch (_: Exception) {}

        // After clearing, writeData returns -1 and readData returns null until the next connect.
        connection = null
        usbInterface = null
        outEndpoint = null
        inEndpoint = null
    }

    /**
     * True when the app may open the device: at once if permission was granted before, else after
     * the system dialog answers (false when denied, unanswered within 30 s or the device is gone).
     */
    suspend fun requestPermission(deviceName: String): Boolean {
        val device = usbManager.deviceList[deviceName] ?: return false
        if (usbManager.hasPermission(device)) return true
        // The action is scoped to this package, so it cannot clash with another app's permission
        // broadcast.
        val action = "${context.packageName}.USB_PERMISSION"
        // When the 30,000 ms run out, the coroutine is cancelled, which unregisters the receiver;
        // withTimeoutOrNull gives null, which turns into false.
        return withTimeoutOrNull(30_000) {
            suspendCancellableCoroutine { continuation ->
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(c: Context, intent: Intent) {
                        // The receiver unregisters itself on the first answer, so a later
                        // broadcast is not handled twice.
                        try { context.unregisterReceiver(this) } catch (_: Exception) {}
                        val granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                        // The isActive check stops a resume after the timeout has already
                        // cancelled the coroutine.
                        if (continuation.isActive) continuation.resume(granted)
                    }
                }
                val filter = IntentFilter(action)
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                continuation.invokeOnCancellation {
                    try { context.unregisterReceiver(receiver) } catch (_: Exception) {}
                }
                // The explicit package keeps the broadcast inside this app. FLAG_MUTABLE lets the
                // system add the grant extra to the intent.
                val intent = Intent(action).setPackage(context.packageName)
                usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE))
            }
        } ?: false
    }

    /** One status read from the bulk IN endpoint; null when not connected, nothing came or it failed. */
    fun readData(timeoutMs: Int): ByteArray? {
        val conn = connection ?: return null
        val endpoint = inEndpoint ?: return null
        // The buffer is one packet long and never shorter than 1 byte, so a reply longer than a
        // packet is read only in part.
        val buffer = ByteArray(endpoint.maxPacketSize.coerceAtLeast(1))
        val read = conn.bulkTransfer(endpoint, buffer, buffer.size, timeoutMs)
        // A result of 0 or less, meaning timeout, nothing sent or an error, becomes null;
        // otherwise only the bytes received are returned.
        return if (read > 0) buffer.copyOf(read) else null
    }

    fun listPrinters(): List<DiscoveredPrinter> {
        return usbManager.deviceList.values
            .filter { device ->
                // Devices from listed vendors are accepted even without a printer-class interface
                val isVendorExempt = PrinterServiceNames.printerVendorIds.contains(device.vendorId)

                val hasPrinterInterface = (0 until device.interfaceCount).any { i ->
                    device.getInterface(i).interfaceClass == UsbConstants.USB_CLASS_PRINTER
                }

                isVendorExempt || hasPrinterInterface
            }
            .map { device ->
                val deviceId = device.deviceName
                val manufacturerName = device.manufacturerName
                val productName = device.productName

                // The name is built by example: manufacturer "Maker" with product "P-80" gives
                // "Maker P-80", while product "Maker P-80" is used alone because it already
                // contains the manufacturer. If there is no product, the manufacturer is used; if
                // neither is present, the fallback is used.
                val finalName = when {
                    !manufacturerName.isNullOrBlank() && productName != null && !productName.contains(manufacturerName) ->
                        "$manufacturerName $productName"
                    productName != null -> productName
                    manufacturerName != null -> manufacturerName
                    else -> "USB Printer"
                }

                // The system device name is the identifier that connect and requestPermission
                // expect.
                DiscoveredPrinter(deviceId, finalName, PrinterInterfaceType.USB)
            }
    }

    /**
     * Returns the total bytes sent, or -1 when not connected or when any transfer fails. The
     * offset advances by what each transfer accepted, so a short transfer resumes from where it
     * stopped.
     */
    fun writeData(data: ByteArray): Int {
        val conn = connection ?: return -1
        val endpoint = outEndpoint ?: return -1

        var remaining = 0
        while (remaining < data.size) {
            // Sends at most 16 KiB per transfer with a 5,000 ms timeout each: 40,000 bytes go as
            // 16,384, 16,384 and 7,232.
            val chunkLength = minOf(16 * 1024, data.size - remaining)
            // Data that fits in a single chunk is passed as is, without copying.
            val chunk = if (remaining == 0 && chunkLength == data.size) data else data.copyOfRange(remaining, remaining + chunkLength)
            val transferred = conn.bulkTransfer(endpoint, chunk, chunk.size, 5000)
            if (transferred < 0) {
                return -1
            }
            remaining += transferred
        }
        return remaining
    }
}
