package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.printing.ReceiptData

/**
 * Where the receipt sheet's model gets its receipt data: the stored order's, printed with the
 * sale's own summary when the sheet was given one; a sale the orders sync has not brought in yet
 * (its completed tickets not stored) is printed from that summary alone. With [waitForSync], such a
 * sale asks the orders sync for a pass now and waits for its tickets, up to 5 s.
 */
class ReceiptDataCallback(private val model: ReceiptModel, private val waitForSync: Boolean) : OrderSummaryProvider {
    override fun getOrderSummary(orderId: String, qrCodeData: String, cashReceived: Double?): ReceiptData? {
        var stored = model.summaryProvider.getOrderSummary(orderId, qrCodeData, cashReceived)
        val summary = model.order ?: return stored
        if (waitForSync && stored?.tickets.isNullOrEmpty()) model.ordersSyncingClient.syncGraduallyAndPersist()
        val end = System.currentTimeMillis() + if (waitForSync) 5_000 else 0
        while (stored?.tickets.isNullOrEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(200)
            stored = model.summaryProvider.getOrderSummary(orderId, qrCodeData, cashReceived)
        }
        return stored?.copy(summary = summary)
            ?: ReceiptData("", "", "", "", null, emptyList(), summary, orderId, qrCodeData, cashReceived)
    }
}
