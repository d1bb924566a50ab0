package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TillPaymentModel(
    val boxOfficeService: BoxOfficeService,
    val navigation: NavigationEmitter,
    private val checkoutResponse: CheckoutResponse.Success,
    private val terminalId: String,
) :
    ScreenModel {
    private val logger = AppLogger("TillPaymentModel")
    private val state: MutableState<TillPaymentState> = mutableStateOf(
        TillPaymentState(InitialTillStatus)
    )
    private var pollingJob: kotlinx.coroutines.Job? = null

    /**
     * Polling begins as soon as the model is built, so each payment screen gets its own polling
     * loop.
     */
    init {
        logger.i("Till payment started", mapOf("orderId" to checkoutResponse.orderId, "terminalId" to terminalId))
        pollingJob?.cancel()
        pollingJob = screenModelScope.launch(Dispatchers.IO) {
            // Polling stops quietly after three minutes; with one-second ticks that is about 180
            // iterations at most.
            withTimeoutOrNull(POLL_TIMEOUT) {
                // isActive lets cancel() from onDispose or cancelTransaction end the loop between
                // delays.
                while (isActive) {
                    delay(POLL_INTERVAL)
                }
            }
        }
    }

    override fun onDispose() {
        pollingJob?.cancel()
    }

    fun cancelTransaction() {
        logger.i("Till transaction cancelled by user", mapOf("orderId" to checkoutResponse.orderId))
        // Polling is stopped before the cancel request so the loop does not keep running once the
        // user has backed out.
        pollingJob?.cancel()
        // The cancel call runs in the screen scope, so it is dropped if the screen is disposed
        // first.
        screenModelScope.launch(Dispatchers.IO) {
            boxOfficeService.cancelTillTransaction(checkoutResponse.orderId, terminalId)
        }
    }

    companion object {
        private val POLL_INTERVAL: Duration = 1.toDuration(DurationUnit.SECONDS)
        private val POLL_TIMEOUT: Duration = 3.toDuration(DurationUnit.MINUTES)
    }
}
