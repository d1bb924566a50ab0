package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptGenerator
import com.ixrirel.hosts.state.SellManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmationModel(
    private val receiptHelper: ReceiptGenerator,
    printerSettingsService: PrinterSettingsService,
    val sellManager: SellManager,
    val checkoutResponse: CheckoutResponse.Success
) : ScreenModel {

    private val _printStatus = mutableStateOf<String?>(null)
    val printStatus: MutableState<String?> = _printStatus

    init {
        printerSettingsService.setScanning(false)

        // Printing runs on the IO dispatcher because printReceipt is awaited for each job in turn.
        screenModelScope.launch(Dispatchers.IO) {
            val receipts = sellManager.paymentManager.paymentMethodResponses
                .mapNotNull { it as? PaymentMethodResponse.ManualPayment }
                .mapIndexed { index, c ->
                    val cardPrefix = c.paymentMethod.scheme?.let { i -> "${i}\n" } ?: ""
                    // With scheme "Visa" and last4 "4242" the reference reads "card" + "Visa\n" +
                    // "ending \n **** \n 4242", broken over lines for the receipt.
                    val cardSuffix = c.paymentMethod.last4?.let { i -> "ending \n **** \n ${i}" } ?: ""
                    val cardReference = "${c.paymentMethod.type}${cardPrefix}${cardSuffix}"
                    // Only receipts after the first are printed with change settings.
                    val printerSettings = EventReceiptHelper.getPaymentPrinterSettings(sellManager.currentEventForOrdering, withChange = index > 0)
                    val template = ReceiptTemplateFactory.checkoutPaidReceipt(
                        checkoutResponse = checkoutResponse,
                        currency = sellManager.getCurrency(),
                        paymentReference = "${CardType.fromRef(c.paymentMethod.type)?.displayName} (${cardReference})"
                    )
                    ReceiptContext(
                        template = template,
                        printerDestination = printerSettings,
                        jobTitle = "(${index + 1}) Payment Receipt"
                    )
                }.distinctBy { it.printerDestination.id }

            receipts.forEachIndexed { index, job ->
                _printStatus.value = "Printing ${index + 1} of ${receipts.size} payment receipts"
                // A failed print is only logged; the loop moves on to the next receipt.
                receiptHelper.printReceipt(job).fold({
                    println("ConfirmationFragment: payment receipt printed ${job.jobTitle}")
                }, {
                    println("ConfirmationFragment: payment receipt ${job.jobTitle} print error: ${it.message}")
                })
            }
            _printStatus.value = null

            if (sellManager.currentSellSettings.autoPrintNewOrders) {
                val receipt = ReceiptTemplateFactory.checkoutNewOrderReceipt(
                    eventName = sellManager.currentEventForOrdering?.eventName ?: "",
                    orderNumber = if (checkoutResponse.orderNumber != -1) checkoutResponse.orderNumber.toString() else "Pending",
                    attendeeCount = checkoutResponse.tickets.size
                )

                val newOrderReceiptContext = ReceiptContext(
                    template = receipt,
                    printerDestination = EventReceiptHelper.getChecklistPrinterSettings(sellManager.currentEventForOrdering),
                    jobTitle = "New Order Receipt"
                )

                _printStatus.value = "Printing New Orders receipt"
                receiptHelper.printReceipt(newOrderReceiptContext).fold({
                    // The status is still set here, so the log shows the status text, not the job
                    // title.
                    println("ConfirmationFragment: new order receipt printed ${_printStatus.value}")
                }, {
                    println("ConfirmationFragment: new order receipt ${_printStatus.value} print error: ${it.message}")
                })
                _printStatus.value = null
            }
        }
    }

    override fun onDispose() {

    }
}
