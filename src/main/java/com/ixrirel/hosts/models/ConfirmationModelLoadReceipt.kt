package com.ixrirel.hosts.models

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ---------------------------------------------------------------------------
// loadReceipt
//   1. Read complete_url from the checkout response
//   2. Fall back to ReceiptHelper.buildOrderQrUrl(orderId) if null/blank
//   3. Write the result into shareUrl
// ---------------------------------------------------------------------------
internal suspend fun ConfirmationModel.loadReceipt() {
    val completeUrl = checkoutResponse.completeUrl
    val ticketOrderId = checkoutResponse.orderId

    // A blank complete_url counts as missing, so an empty string never reaches shareUrl.
    val receiptUrl = completeUrl?.takeIf { it.isNotBlank() }
        ?: receiptHelper.buildOrderQrUrl(ticketOrderId, null)

    // The model and its state are made while the screen composes; a write from this IO thread can
    // land before that composition is applied and be lost to it, so the URL is set on the main thread.
    withContext(Dispatchers.Main) { shareUrl.value = receiptUrl }
}
