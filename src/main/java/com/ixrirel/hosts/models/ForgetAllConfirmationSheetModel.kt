/*
 * Confirms forgetting every stored printer by launching the shared forgetAllPrinters action on the
 * IO dispatcher. The action is imported under another name so this class's method of the same name
 * does not call itself.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.ixrirel.hosts.models.forgetAllPrinters as forgetAllPrintersAndDefaults

class ForgetAllConfirmationSheetModel(
    internal val printerSettingsService: PrinterSettingsService
) : ScreenModel {

    fun forgetAllPrinters() {
        // The work runs in screenModelScope without waiting, so the caller gets no result or error
        // back.
        screenModelScope.launch(Dispatchers.IO) {
            // ForgetAllPrintersAction.kt: the printers, then the default and quick print.
            forgetAllPrintersAndDefaults()
        }
    }

    override fun onDispose() = Unit

}
