package com.ixrirel.hosts.db

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a serialized form that omits a field still decodes. Missing
 * hideDesktopPrinters becomes true.
 */
@Serializable
data class PrinterPreferencesEntity(
    val id: Int = 0,
    val defaultReceiptType: String? = null,
    val defaultDestinationId: String? = null,
    val hideDesktopPrinters: Boolean = true,
    val quickPrint: Boolean = false,
) {
    companion object
}
