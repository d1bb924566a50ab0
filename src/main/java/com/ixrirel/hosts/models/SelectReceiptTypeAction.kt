/*
 * Toggles the default receipt type, stored by enum name: choosing the saved type clears it, and
 * any other type replaces it.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.services.printing.ReceiptType
import kotlinx.coroutines.flow.first

internal class SelectReceiptTypeAction(private val model: PrinterSettingsModel, private val type: ReceiptType) {
    suspend operator fun invoke() {
        val current = model.printerSettingsService.observePreferences().first()
        // A stored name matching no ReceiptType never equals type.name, so it is simply
        // overwritten.
        val next = if (current?.defaultReceiptType == type.name) null else type.name
        model.printerSettingsService.savePreferences((current ?: PrinterPreferencesEntity()).copy(defaultReceiptType = next))
    }
}
