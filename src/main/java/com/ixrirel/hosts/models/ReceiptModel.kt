package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.OrdersSyncingClient
import com.ixrirel.hosts.services.printing.ReceiptHelper

/**
 * Data collection starts as soon as the model is built. It runs in screenModelScope, so it stops
 * when the screen is disposed.
 */
class ReceiptModel(
    val receiptHelper: ReceiptHelper,
    internal val summaryProvider: OrderSummaryProvider,
    internal val ordersSyncingClient: OrdersSyncingClient,
    orderId: String,
    amount: Double?,
    val order: OrderSummary?,
    extraData: String?,
) : ScreenModel {

    init {
        // What is stored now, so a print at once has the sale's summary; then, once the orders sync
        // has brought the sale's completed tickets in, the whole order.
        for (waitForSync in listOf(false, true)) receiptHelper.collectReceiptData(
            scope = screenModelScope,
            orderId = orderId,
            cashReceived = amount,
            summaryProvider = ReceiptDataCallback(this, waitForSync),
            orderQrUrl = extraData
        )
    }

    override fun onDispose() {
        // nothing to do here
    }
}
