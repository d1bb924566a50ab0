/*
 * Saves the hide-desktop-printers flag onto the current or a fresh preferences entity. When the
 * flag is turned on, it also clears a saved default destination whose key matches a system printer
 * the printer service currently reports.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.services.printing.PrinterInterfaceType
import kotlinx.coroutines.flow.first

internal class SetHideDesktopPrintersAction(private val model: PrinterSettingsModel, private val hide: Boolean) {
    suspend operator fun invoke() {
        val current = model.printerSettingsService.observePreferences().first()
        var next = (current ?: PrinterPreferencesEntity()).copy(hideDesktopPrinters = hide)
        // Hiding desktop printers also clears a selected default that is one of the
        // currently discovered desktop printers.
        val defaultId = next.defaultDestinationId
        // Turning the flag off never touches the default, and with no default saved there is
        // nothing to compare, so destinations are fetched only in this case.
        if (hide && defaultId != null) {
            val discoveredIds = model.printerService.fetchDestinations()
                .filter { destination -> destination.printer.interfaceType == PrinterInterfaceType.SYSTEM }
                .mapTo(mutableSetOf()) { destination -> destination.key }
            if (defaultId in discoveredIds) {
                next = next.copy(defaultDestinationId = null)
            }
        }
        model.printerSettingsService.savePreferences(next)
    }
}
