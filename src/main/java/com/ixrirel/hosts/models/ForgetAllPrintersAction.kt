package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import kotlinx.coroutines.flow.first

/**
 * Printers are forgotten before the preferences are read, so the saved copy follows that removal.
 */
internal suspend fun ForgetAllConfirmationSheetModel.forgetAllPrinters() {
    this.printerSettingsService.forgetAllPrinters()
    // Only the first emission is taken; a null result falls back to default preferences.
    val preferences = this.printerSettingsService.observePreferences().first()
    // Clear the selected printer from the stored preferences, creating defaults if none exist yet
    this.printerSettingsService.savePreferences(
        (preferences ?: PrinterPreferencesEntity()).copy(defaultDestinationId = null, quickPrint = false)
    )
}
