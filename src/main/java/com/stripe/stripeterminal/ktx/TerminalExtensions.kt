package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import kotlin.coroutines.suspendCoroutine

suspend fun Terminal.connectReader(reader: Reader, config: ConnectionConfiguration): Reader {
  // Uses non-cancellable suspension, so cancelling the caller does not cancel the connect.
  return suspendCoroutine {
    connectReader(reader, config, ReaderContinuation(it))
  }
}

suspend fun Terminal.createPaymentIntent(
  parameters: PaymentIntentParameters,
  createConfiguration: CreateConfiguration? = null,
): PaymentIntent {
  return suspendCoroutine {
    createPaymentIntent(parameters, PaymentIntentContinuation(it), createConfiguration)
  }
}

/**
 * Failures from the disconnect callback are thrown to the caller; none are ignored.
 */
suspend fun Terminal.disconnectReader() {
  return suspendCoroutine {
    disconnectReader(NoOpCallback(it))
  }
}

/**
 * Extensions to the Terminal class to support `Flow` receivers for asynchronous APIs that emit values over time.
 */

/**
 * An extension to the [Terminal] class to discover [Reader] objects.
 * @param config The [DiscoveryConfiguration] to be used for the operation.
 * @return A [ChannelFlow] to collect the discovered [Reader] objects.
 */
fun Terminal.discoverReaders(config: DiscoveryConfiguration): Flow<List<Reader>> {
  return callbackFlow {
    var operationFailed = false
    val operation = discoverReaders(config, object : DiscoveryListener {
      override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
        // Blocks the callback thread until the channel accepts the list, so no discovery update is
        // dropped.
        trySendBlocking(readers)
      }
    }, object : Callback {
      override fun onSuccess() {
        close()
      }

      override fun onFailure(e: TerminalException) {
        operationFailed = true
        // A cancel error ends the flow normally, so collectors cancelling discovery see no
        // exception.
        val cause = if (e.errorCode == TerminalErrorCode.CANCELED) null else e
        close(cause)
      }
    })

    awaitClose {
      // Cancel only when the flow ended from the collector side; after success or failure the
      // operation is already done.
      if (!operation.isCompleted && !operationFailed) {
        // If the flow has not been closed otherwise, cancel the operation.
        operation.cancelAsync { it.errorCode == TerminalErrorCode.CANCEL_FAILED && it.cause is AlreadyCompletedException }
      }
    }
  }
}

/**
 * An extension to the [Terminal] class to process a payment.
 * @param intent The [PaymentIntent] to be processed.
 * @param collectConfig The [CollectPaymentIntentConfiguration] to be used for the operation.
 * @param confirmConfig The [ConfirmPaymentIntentConfiguration] to be used for the operation.
 * @return The processed [PaymentIntent] object.
 * @throws TerminalException error.
 */
suspend fun Terminal.processPaymentIntent(
  intent: PaymentIntent,
  collectConfig: CollectPaymentIntentConfiguration = CollectPaymentIntentConfiguration.Builder().build(),
  confirmConfig: ConfirmPaymentIntentConfiguration = ConfirmPaymentIntentConfiguration.Builder().build(),
): PaymentIntent {
  return suspendCancellableCoroutine {
    val operation = processPaymentIntent(intent, collectConfig, confirmConfig, PaymentIntentContinuation(it))
    // Cancelling the coroutine also cancels the payment operation; a cancel failure because the
    // operation already completed is ignored.
    it.invokeOnCancellation { operation.cancelAsync { e -> e.errorCode == TerminalErrorCode.CANCEL_FAILED && e.cause is AlreadyCompletedException } }
  }
}
