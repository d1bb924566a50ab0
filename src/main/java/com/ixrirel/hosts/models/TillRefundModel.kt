/*
 * Runs a till terminal refund for one order and tracks it through a Compose state. The init block
 * observes the stored order: the first non-null emission sends the refund request, and every
 * emission is checked for new terminal results and for a refunded financial status. The status
 * moves from loading to ready, and then to success, error or cancelled. A timeout job shows a
 * no-response error after 100 seconds unless it is cancelled by success, cancel, retry, reset or
 * dispose. itemCount records how many terminal results existed when an attempt started, so only
 * newer ones are judged.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.networking.RefundOrderRequest
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.RefundFailure
import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.error_boxoffice_transaction_no_response
import com.ixrirel.hosts.resources.till_error_transaction_failed
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import logging.AppLogger
import org.jetbrains.compose.resources.getString

/**
 * The internal members are visible to other code in the module, such as CancelTransactionJob,
 * which receives this model in reset.
 */
class TillRefundModel(
    private val boxOfficeService: BoxOfficeService,
    internal val eventService: EventService,
    internal val navigation: NavigationEmitter,
    private val terminalId: String,
    internal val orderId: String,
) : ScreenModel {

    internal val logger = AppLogger("TillRefundModel")

    val state = mutableStateOf(TillRefundState())
    /**
     * Holds at most one pending timeout; it is cancelled before a new one is launched.
     */
    private var timeoutJob: Job? = null
    internal val timeout = 100.seconds

    // Number of till terminal results already present when the current attempt started
    private var itemCount = 0
    /**
     * Keeps later order emissions from sending the refund again; retry calls startTransaction
     * directly instead.
     */
    private var started = false

    init {
        // On the main thread: the model is made while its screen first composes, and a state set
        // from IO before that composition ends never reached the screen.
        screenModelScope.launch {
            // Each update of the stored order is handed on; a missing order becomes null.
            eventService.orderDao.observeOrderById(orderId).collect { order ->
                state.value = state.value.copy(
                    order = order,
                )
                // On the first emission itemCount is still 0, so any stored terminal results are
                // compared against 0 here. startTransaction then sets itemCount to their count and
                // replaces the status with loading.
                handleOrderUpdate(state.value.order)
                // The refund is sent once, when the stored order is first seen.
                if (order != null && !started) {
                    started = true
                    startTransaction()
                }
            }
        }
    }

    internal suspend fun startTransaction() {
        val order = state.value.order ?: return
        // For example, an order with 2 till terminal entries sets itemCount to 2, so only a third
        // entry is later checked by handleOrderUpdate.
        itemCount = order.document?.transactionHistory?.tillTerminal?.size ?: 0

        state.value = state.value.copy(status = LoadingState.instance)
        val result = boxOfficeService.refundOrder(
            orderId = orderId,
            request = RefundOrderRequest(terminalId = terminalId),
        )
        // On failure the error is shown and no timeout is started.
        if (result == RefundFailure) {
            showError(getString(Res.string.till_error_transaction_failed))
            return
        }
        // The timeout starts only once the request has not failed; a previous job is cancelled
        // first so only one can fire.
        state.value = state.value.copy(status = ReadyState)
        timeoutJob?.cancel()
        timeoutJob = screenModelScope.launch {
            delay(timeout.inWholeMilliseconds)
            // showError keeps any error already shown, so this message appears only if no other
            // error came first.
            showError(getString(Res.string.error_boxoffice_transaction_no_response))
        }
    }

    fun cancelTransaction() {
        logger.info("Till refund cancelled by user", mapOf("orderId" to orderId))
        // Cancelled first so the timeout cannot set an error while the terminal transaction is
        // being ended.
        timeoutJob?.cancel()
        screenModelScope.launch(Dispatchers.IO) {
            terminateInFlight()
            state.value = state.value.copy(status = CancelledState(message = "Transaction cancelled"))
            // The cancelled status stays on screen for 500 ms before navigating back.
            delay(500)
            navigation.navigateBack()
        }
    }

    /**
     * Failures are only logged, so callers go on to set their status whether or not the terminal
     * call succeeded.
     */
    internal suspend fun terminateInFlight() {
        try {
            boxOfficeService.terminateTillTransaction(
                orderId = orderId,
                terminalId = terminalId,
            )
        } catch (e: Exception) {
            logger.warn("Failed to terminate in-flight till transaction", mapOf(
                "orderId" to orderId,
                "error" to (e.message ?: ""),
            ))
        }
    }

    fun retry() {
        logger.info("Till refund retry", mapOf("orderId" to orderId))
        timeoutJob?.cancel()
        screenModelScope.launch(Dispatchers.IO) {
            terminateInFlight()
            // Leaving the error status lets showError report again. After 2 seconds,
            // startTransaction recounts itemCount and sets loading.
            state.value = state.value.copy(status = ReadyState)
            delay(2000)
            startTransaction()
        }
    }

    internal suspend fun handleOrderUpdate(order: OrderEntity?) {
        val terminalDetails = order?.document?.transactionHistory?.tillTerminal

        // Only entries beyond itemCount count, and only the last is inspected. For example, with
        // itemCount 1 and entries [SUCCESS, FAILED], the size 2 exceeds 1 and "FAILED" shows an
        // error. The status is compared after uppercase, and a null status also counts as failure.
        if ((terminalDetails?.size ?: 0) > itemCount) {
            val terminalDetail = terminalDetails?.lastOrNull()
            if (terminalDetail?.status?.uppercase() != "SUCCESS") {
                showError(getString(Res.string.till_error_transaction_failed))
            }
        }

        // Checked after the terminal entries, so a Refunded order turns even an error set in this
        // same call into success and stops the timeout.
        if (order?.document?.financialStatus == FinancialStatus.Refunded) {
            timeoutJob?.cancel()
            state.value = state.value.copy(status = SuccessState)
        }
    }

    /** Back: the transaction on the terminal is ended and the screen closed. */
    fun reset() {
        timeoutJob?.cancel()
        // The timeout is cancelled before CancelTransactionJob runs on IO with this model.
        screenModelScope.launch(Dispatchers.IO) { CancelTransactionJob(this@TillRefundModel).run() }
    }

    override fun onDispose() {
        timeoutJob?.cancel()
    }

    internal fun showError(message: String) {
        // The first error wins: later messages are dropped until something else (start, retry,
        // cancel or success) replaces the error status.
        if (state.value.status !is TillRefundStatus.Error) {
            state.value = state.value.copy(status = TillRefundStatus.Error(message))
        }
    }
}
