package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.ReceiptData

/**
 * Where the receipt sheet's model gets its receipt data: the stored order's, printed with the
 * sale's own summary when the sheet was given one. A sale the orders sync has not brought in yet
 * (its completed tickets not stored) asks the orders sync for a pass now and waits for it, up to
 * 5 s; only then is it printed from that summary alone.
 */
class ReceiptDataCallback(private val model: ReceiptModel) : OrderSummaryProvider {
    override fun getOrderSummary(orderId: String, qrCodeData: String, cashReceived: Double?): ReceiptData? {
        var stored = model.summaryProvider.getOrderSummary(orderId, qrCodeData, cashReceived)
        val summary = model.order ?: return stored
        if (stored?.tickets.isNullOrEmpty()) model.ordersSyncingClient.syncGraduallyAndPersist()
        val end = System.currentTimeMillis() + 5_000
        while (stored?.tickets.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(200)
            stored = model.summaryProvider.getOrderSummary(orderId, qrCodeData, cashReceived)
        }
        return stored?.copy(summary = summary)
            ?: ReceiptData("", "", "", "", null, emptyList(), summary, orderId, qrCodeData, cashReceived)
    }
}
