package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.ReceiptData

/**
 * Where the receipt sheet's model gets its receipt data: the stored order's, printed with the
 * sale's own summary when the sheet was given one; a sale the orders sync has not brought in yet
 * is printed from that summary alone.
 */
class ReceiptDataCallback(private val model: ReceiptModel) : OrderSummaryProvider {
    override fun getOrderSummary(orderId: String, qrCodeData: String, cashReceived: Double?): ReceiptData? {
        val stored = model.summaryProvider.getOrderSummary(orderId, qrCodeData, cashReceived)
        val summary = model.order ?: return stored
        return stored?.copy(summary = summary)
            ?: ReceiptData("", "", "", "", null, emptyList(), summary, orderId, qrCodeData, cashReceived)
    }
}
