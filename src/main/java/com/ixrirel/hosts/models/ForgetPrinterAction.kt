package com.ixrirel.hosts.models

import kotlinx.coroutines.flow.first

/**
 * Forget a printer and, if the saved default destination refers to it, clear that
 * default. Receipt-type defaults are unaffected.
 */
internal class ForgetPrinterAction(private val model: PrinterSettingsModel, private val identifier: String) {
    suspend operator fun invoke() {
        // The printer is forgotten before the preferences are read, so the default is checked
        // against the latest stored row.
        model.printerSettingsService.forgetPrinter(identifier)
        // If the forgotten printer was the default destination, drop that too.
        val prefs = model.printerSettingsService.observePreferences().first()
        // Uses a substring match, so a stored id that merely contains the identifier also has its
        // default cleared; a null preference row saves nothing.
        if (prefs?.defaultDestinationId?.contains(identifier) == true) {
            model.printerSettingsService.savePreferences(prefs.copy(defaultDestinationId = null))
        }
    }
}
