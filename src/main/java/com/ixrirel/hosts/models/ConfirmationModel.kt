/*
 * Drives the order confirmation screen: on creation it stops printer scanning and, on the IO
 * dispatcher, loads the receipt, prints one payment receipt per manual payment and, when the sell
 * settings ask for it, a new-order receipt. printStatus carries a progress message while a job
 * prints and is null otherwise. finishSale resets the sell state and leaves the sale screens.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.services.printing.EventReceiptHelper
import com.ixrirel.hosts.services.printing.ReceiptContext
import com.ixrirel.hosts.services.printing.ReceiptHelper
import com.ixrirel.hosts.services.printing.ReceiptTemplateFactory
import com.ixrirel.hosts.state.CardType
import com.ixrirel.hosts.state.PaymentMethodResponse
import com.ixrirel.hosts.state.SellManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfirmationModel(
    internal val receiptHelper: ReceiptHelper,
    printerSettingsService: PrinterSettingsService,
    val sellManager: SellManager,
    val checkoutResponse: CheckoutResponse.Success
) : ScreenModel {

    private val _printStatus = mutableStateOf<String?>(null)
    val printStatus: MutableState<String?> = _printStatus

    /** The order's receipt URL, shared and shown as a QR code once loaded. */
    val shareUrl = mutableStateOf<String?>(null)

    init {
        printerSettingsService.setScanning(false)

        screenModelScope.launch(Dispatchers.IO) {
            // Any exception from loadReceipt is swallowed so the payment receipts below still
            // print.
            runCatching { loadReceipt() }
            val receipts = sellManager.paymentManager.paymentMethodResponses
                .mapNotNull { it as? PaymentMethodResponse.ManualPayment }
                .mapIndexed { index, c ->
                    val cardPrefix = c.paymentMethod.scheme?.let { i -> "${i}\n" } ?: ""
                    // For type "card", scheme "visa" and last4 "4242" the reference becomes
                    // "cardvisa\n" followed by "ending \n **** \n 4242"; a missing scheme or last4
                    // adds nothing.
                    val cardSuffix = c.paymentMethod.last4?.let { i -> "ending \n **** \n ${i}" } ?: ""
                    val cardReference = "${c.paymentMethod.type}${cardPrefix}${cardSuffix}"
                    // Every receipt after the first is printed with withChange set, e.g. indices 1
                    // and 2 of three.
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
                }

            // Receipts print one after another; a failed job is only logged and the loop moves on,
            // with the status reading e.g. "Printing 2 of 3 payment receipts".
            receipts.forEachIndexed { index, job ->
                _printStatus.value = "Printing ${index + 1} of ${receipts.size} payment receipts"
                receiptHelper.printReceipt(job).fold({
                    println("ConfirmationFragment: payment receipt printed ${job.jobTitle}")
                }, {
                    println("ConfirmationFragment: payment receipt ${job.jobTitle} print error: ${it.message}")
                })
            }
            _printStatus.value = null

            // The new-order receipt goes to the checklist printer; a missing event gives an empty
            // name, a missing order name gives "Pending", and the count sums ticket quantities,
            // e.g. 2 + 3 = 5.
            if (sellManager.currentSellSettings.autoPrintNewOrders) {
                val receipt = ReceiptTemplateFactory.checkoutNewOrderReceipt(
                    eventName = sellManager.currentEventForOrdering?.slug ?: "",
                    orderNumber = checkoutResponse.createOrderResponse.data?.orderName ?: "Pending",
                    attendeeCount = checkoutResponse.summary.tickets.sumOf { it.quantity }
                )

                val newOrderReceiptContext = ReceiptContext(
                    template = receipt,
                    printerDestination = EventReceiptHelper.getChecklistPrinterSettings(sellManager.currentEventForOrdering),
                    jobTitle = "New Order Receipt"
                )

                _printStatus.value = "Printing New Orders receipt"
                receiptHelper.printReceipt(newOrderReceiptContext).fold({
                    println("ConfirmationFragment: new order receipt printed ${_printStatus.value}")
                }, {
                    println("ConfirmationFragment: new order receipt ${_printStatus.value} print error: ${it.message}")
                })
                _printStatus.value = null
            }
        }
    }

    /** Ends the sale: the sell state starts afresh and the navigator returns below the sale's payment and confirmation screens. */
    fun finishSale(navigator: Navigator) {
        sellManager.paymentManager.paymentMethodResponses.clear()
        sellManager.loadSellData()
        // Pops while the top screen's class lies in the sell package: for
        // com.ixrirel.hosts.screens.event.sell.PaymentScreen the part before the last dot equals
        // that package, so it is popped, and popping stops at the first screen from any other
        // package.
        navigator.popUntil { it.javaClass.name.substringBeforeLast('.') != "com.ixrirel.hosts.screens.event.sell" }
    }

    override fun onDispose() {

    }
}
