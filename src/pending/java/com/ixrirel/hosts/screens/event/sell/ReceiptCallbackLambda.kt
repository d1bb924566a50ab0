package com.ixrirel.hosts.screens.event.sell

import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.services.printing.ReceiptType

// Forwards a printer setting change to the model; [action] picks which setting.
class ReceiptCallbackLambda(
  private val printerModel: PrinterModel,
  private val action: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (action) {
      // The unchecked cast throws ClassCastException if value has the wrong type for the action,
      // including null.
      0 -> printerModel.setReceiptType(value as ReceiptType)
      1 -> printerModel.setPrinterName(value as String)
      else -> printerModel.setPrinterAddress(value as String)
    }
  }
}
