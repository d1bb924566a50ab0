package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.state.SelectedEvent

/** One receipt print job: what to print, the printer it goes to, and its title for the log. */
data class ReceiptContext(
    val template: ReceiptContent,
    val printerDestination: ReceiptPrinterSettings,
    val jobTitle: String,
)

/** The printer a kind of receipt goes to: a destination key, or null for the first printer found; withChange marks a receipt that hands out change. */
data class ReceiptPrinterSettings(val id: String?, val withChange: Boolean = false)

/** The printers of an event's receipts: the app keeps no printer per event, so every kind goes to the device's printer. */
object EventReceiptHelper {
    fun getPaymentPrinterSettings(event: SelectedEvent?, withChange: Boolean) = ReceiptPrinterSettings(null, withChange)

    fun getChecklistPrinterSettings(event: SelectedEvent?) = ReceiptPrinterSettings(null)
}

/** The short receipts printed when a sale is confirmed. */
object ReceiptTemplateFactory {
    fun checkoutPaidReceipt(checkoutResponse: CheckoutResponse.Success, currency: String, paymentReference: String): ReceiptContent {
        val builder = ContentBuilder()
        builder.addText("Payment Receipt", bold = true)
        builder.addText("Order ${checkoutResponse.createOrderResponse.data?.orderName ?: checkoutResponse.orderId}")
        builder.addText(paymentReference)
        builder.addText("Total: $currency ${"%.2f".format(checkoutResponse.summary.total)}", bold = true)
        return ReceiptContent(builder.elements.toList())
    }

    fun checkoutNewOrderReceipt(eventName: String, orderNumber: String, attendeeCount: Int): ReceiptContent {
        val builder = ContentBuilder()
        builder.addText("New Order", bold = true)
        builder.addText(eventName)
        builder.addText("Order $orderNumber")
        builder.addText("Attendees: $attendeeCount")
        return ReceiptContent(builder.elements.toList())
    }
}
