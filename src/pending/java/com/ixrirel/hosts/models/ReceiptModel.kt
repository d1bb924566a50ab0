package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.services.printing.ReceiptGenerator

/**
 * Data collection starts as soon as the model is built. It runs in screenModelScope, so it stops
 * when the screen is disposed.
 */
class ReceiptModel(
    private val receiptHelper: ReceiptGenerator,
    orderId: String,
    amount: Double?,
    val order: OrderSummary?,
    extraData: String?,
) : ScreenModel {

    init {
        receiptHelper.collectReceiptData(
            scope = screenModelScope,
            orderId = orderId,
            amount = amount,
            onOrderSummary = ReceiptDataCallback(this),
            extraData = extraData
        )
    }

    override fun onDispose() {
        // nothing to do here
    }
}
