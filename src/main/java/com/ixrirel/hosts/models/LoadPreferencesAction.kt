/*
 * Collects stored preferences for as long as the calling coroutine runs, and maps each emission
 * into the settings state through PrinterStateCollector.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.ReceiptType

internal class LoadPreferencesAction(private val model: PrinterSettingsModel) {
    suspend operator fun invoke() {
        // A null emission resets every field to its default, and a receipt-type name matching no
        // enum constant becomes null because runCatching absorbs the valueOf exception.
        model.printerSettingsService.observePreferences().collect(PrinterStateCollector(model) { state, value ->
            state.copy(
                defaultReceiptType = value?.defaultReceiptType?.let { runCatching { ReceiptType.valueOf(it) }.getOrNull() },
                defaultDestinationId = value?.defaultDestinationId,
                hideDesktopPrinters = value?.hideDesktopPrinters ?: false,
                quickPrint = value?.quickPrint ?: false,
            )
        })
    }
}
