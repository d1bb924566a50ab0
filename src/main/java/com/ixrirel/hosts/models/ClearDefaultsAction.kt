/*
 * Reads the current preferences once, or a fresh entity if none are stored. It saves a copy with
 * both defaults unset and quick-print off.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import kotlinx.coroutines.flow.first

/** Clears the receipt-type default, the destination default and quick-print. */
internal class ClearDefaultsAction(private val model: PrinterSettingsModel) {
    suspend operator fun invoke() {
        // first() takes one snapshot instead of collecting, so the action returns, and fields such
        // as hideDesktopPrinters keep their stored values.
        val current = model.printerSettingsService.observePreferences().first() ?: PrinterPreferencesEntity()
        model.printerSettingsService.savePreferences(
            current.copy(
                defaultReceiptType = null,
                defaultDestinationId = null,
                quickPrint = false,
            )
        )
    }
}
