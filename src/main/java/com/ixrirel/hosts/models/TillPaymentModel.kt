/*
 * Drives a terminal payment for one successful checkout. Construction logs the start and launches
 * a polling job on the IO dispatcher. Screens observe state, which starts at InitialTillStatus.
 * Leaving the screen or cancelling stops the polling job, and cancelTransaction then runs the
 * cancel work in its own coroutine on the same screen scope.
 */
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
import kotlinx.coroutines.launch
import logging.AppLogger
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TillPaymentModel(
    val boxOfficeService: BoxOfficeService,
    val navigation: NavigationEmitter,
    internal val checkoutResponse: CheckoutResponse.Success,
    internal val terminalId: String,
) :
    ScreenModel {
    internal val logger = AppLogger("TillPaymentModel")
    /**
     * Compose state, so a screen that reads it recomposes whenever a new TillPaymentState is
     * assigned.
     */
    val state: MutableState<TillPaymentState> = mutableStateOf(
        TillPaymentState(InitialTillStatus)
    )
    private var pollingJob: kotlinx.coroutines.Job? = null

    init {
        logger.i("Till payment started", mapOf("orderId" to checkoutResponse.orderId, "terminalId" to terminalId))
        pollingJob?.cancel()
        pollingJob = screenModelScope.launch(Dispatchers.IO) {
            // Polls every second until the order is paid, fails or three minutes pass;
            // cancel() from onDispose or cancelTransaction ends the loop between delays.
            startPollingJob(this)
        }
    }

    override fun onDispose() {
        pollingJob?.cancel()
    }

    fun cancelTransaction() {
        logger.i("Till transaction cancelled by user", mapOf("orderId" to checkoutResponse.orderId))
        // Polling stops before the cancel work is launched, so no further status checks run
        // alongside it.
        pollingJob?.cancel()
        screenModelScope.launch(Dispatchers.IO) {
            cancelTransactionJob()
        }
    }

    companion object {
        /**
         * These values give roughly 180 polls before the timeout ends the loop.
         */
        internal val POLL_INTERVAL: Duration = 1.toDuration(DurationUnit.SECONDS)
        internal val POLL_TIMEOUT: Duration = 3.toDuration(DurationUnit.MINUTES)
    }
}
