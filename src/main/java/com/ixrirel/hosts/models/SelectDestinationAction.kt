/*
 * Toggles the default destination: choosing the saved id clears it, any other id replaces it, and
 * other preferences carry over.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import kotlinx.coroutines.flow.first

internal class SelectDestinationAction(private val model: PrinterSettingsModel, private val destinationId: String) {
    suspend operator fun invoke() {
        val current = model.printerSettingsService.observePreferences().first()
        // Example: with "a" saved, selecting "a" saves null; selecting "b" saves "b".
        val next = if (current?.defaultDestinationId == destinationId) null else destinationId
        model.printerSettingsService.savePreferences((current ?: PrinterPreferencesEntity()).copy(defaultDestinationId = next))
    }
}
