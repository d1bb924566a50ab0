package com.ixrirel.hosts.services.printing

import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface

/**
 * USB printer interface with a bulk OUT and an optional bulk IN endpoint.
 */
internal data class PrinterEndpoints(
    val iface: UsbInterface,
    val bulkOut: UsbEndpoint,
    val bulkIn: UsbEndpoint?
)
