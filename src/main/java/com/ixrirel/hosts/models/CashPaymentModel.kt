/*
 * Runs a cash payment screen. completeOrder logs the order id and amount, then sets a fresh
 * loading state. It then launches a CashPaymentCompleteOrder built from this model, the amount,
 * the order id and onSuccess on an IO coroutine in the screen model's scope.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class CashPaymentModel(
    internal val boxOfficeService: BoxOfficeService,
    navigation: NavigationEmitter
) : ScreenModel {
    internal val logger = AppLogger("CashPaymentModel")
    val state = mutableStateOf(CashPaymentState())

    override fun onDispose() {
        super.onDispose()
    }

    fun completeOrder(orderId: String, cashAmount: Double, onSuccess: () -> Unit) {
        // Skip while a completion request is already in progress
        if (state.value.loading) return
        logger.info(
            message = "Completing cash order",
            context = mapOf("orderId" to orderId, "cashAmount" to cashAmount)
        )
        // Replacing the whole state drops any earlier fields. Setting loading before launching
        // makes repeat calls return early until something clears the flag.
        state.value = CashPaymentState(loading = true)
        screenModelScope.launch(Dispatchers.IO) {
            // The trailing (this) invokes the built object with the launched coroutine's scope.
            CashPaymentCompleteOrder(this@CashPaymentModel, cashAmount, orderId, onSuccess)(this)
        }
    }
}
