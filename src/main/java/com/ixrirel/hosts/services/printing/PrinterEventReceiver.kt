/*
 * A broadcast receiver whose role is fixed by the constructor used, with target and context
 * holding the objects for that role. Built with a USB device, it compares the device name in a
 * detach broadcast with its own and disconnects the given connection when they match. Built
 * without arguments, it expects target to be set to a MessagingHost before
 * registerConnectivityReceiver runs. It then registers on a context taken from that host and, on
 * the first connectivity broadcast while the host is connected, calls FirebaseMessaging.b,
 * unregisters itself and drops the host.
 */
package com.ixrirel.hosts.services.printing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import messaging.MessagingHost

// Mode 0 watches a USB printer for detachment; mode 1 waits for a connectivity change.
class PrinterEventReceiver : BroadcastReceiver {
    val mode: Int
    /**
     * Holds a UsbDevice in mode 0 and a MessagingHost in mode 1; it is set to null once the
     * connectivity case has fired.
     */
    var target: Any? = null
    /**
     * Holds a UsbPrinterConnection in mode 0; in mode 1 it holds the Context this receiver
     * registered on, which is needed to unregister.
     */
    var context: Any? = null

    constructor() : super() {
        this.mode = 1
    }

    constructor(device: UsbDevice, connection: UsbPrinterConnection) : super() {
        this.mode = 0
        this.target = device
        this.context = connection
    }

    fun registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // If no host has been assigned, nothing is registered and the call has no effect.
        val messagingHost = this.target as MessagingHost?
        if (messagingHost != null) {
            val context = messagingHost.messaging.b
            this.context = context
            context.registerReceiver(this, intentFilter)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (this.mode) {
            0 -> {
                val connection = this.context as UsbPrinterConnection
                val device = this.target as UsbDevice
                if (intent.action == "android.hardware.usb.action.USB_DEVICE_DETACHED") {
                    val detachedDevice = intent.getParcelableExtra<UsbDevice>("device")
                    // Devices are matched by name. A missing extra gives null, which never equals
                    // the stored name.
                    if (detachedDevice?.deviceName == device.deviceName) {
                        connection.logger.info("USB printer detached: ${device.productName ?: device.deviceName}")
                        connection.disconnect()
                    }
                }
            }
            else -> {
                val messagingHost = this.target as MessagingHost?
                if (messagingHost != null && messagingHost.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(this.target as MessagingHost, 0L)
                    (this.context as Context?)?.unregisterReceiver(this)
                    this.target = null
                }
            }
        }
    }
}
