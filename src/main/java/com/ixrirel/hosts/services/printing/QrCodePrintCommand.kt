/*
 * A QR print item whose hash and text form include a fixed size of 200, while equality stays the
 * generated one, comparing only data and alignment.
 */
package com.ixrirel.hosts.services.printing

data class QrCodePrintCommand(val data: String, val alignment: TextAlignment) : PrintItem() {
    // The QR code size is fixed at 200
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + 200
        result = 31 * result + alignment.hashCode()
        return result
    }

    override fun toString(): String {
        return "QrCode(data=$data, size=200, alignment=$alignment)"
    }
}
