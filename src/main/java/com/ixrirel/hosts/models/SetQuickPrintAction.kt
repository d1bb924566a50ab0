/*
 * Saves the quick-print flag onto the current preferences, or onto a fresh entity if none are
 * stored yet.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import kotlinx.coroutines.flow.first

internal class SetQuickPrintAction(private val model: PrinterSettingsModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        // first() reads one snapshot, so the other fields keep their stored values.
        val current = model.printerSettingsService.observePreferences().first()
        model.printerSettingsService.savePreferences(
            (current ?: PrinterPreferencesEntity()).copy(quickPrint = enabled)
        )
    }
}
