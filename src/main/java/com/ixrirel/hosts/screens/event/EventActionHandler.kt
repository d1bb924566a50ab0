/*
 * Routes one untyped value to a PrinterSettingsModel setter chosen by kind: 0 sets quick print, 1
 * sets hide desktop printers, 2 selects the receipt type, 3 selects the destination and any other
 * value forgets a printer. A value of the wrong type throws ClassCastException.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.services.printing.ReceiptType

class EventActionHandler(
    val model: PrinterSettingsModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                model.setQuickPrint(value as Boolean)
            }

            1 -> {
                // The flag is negated, so true here calls setHideDesktopPrinters(false).
                model.setHideDesktopPrinters(
                    !(value as Boolean)
                )
            }

            2 -> {
                model.selectReceiptType(value as ReceiptType)
            }

            3 -> {
                model.selectDestination(value as String)
            }

            else -> {
                model.forgetPrinter(value as String)
            }
        }
    }
}
