/*
 * Adapts PaymentIntentCallback to a coroutine: success resumes the wrapped continuation with the
 * intent, and failure rethrows the TerminalException at the suspension point.
 */
package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Implementation of the [PaymentIntentCallback] interface as a coroutine [Continuation].
 */
class PaymentIntentContinuation(
  continuation: Continuation<PaymentIntent>,
) : PaymentIntentCallback {
  private val continuation = continuation
  /**
   * If neither callback runs, the awaiting caller stays suspended.
   */
  override fun onSuccess(paymentIntent: PaymentIntent) {
    continuation.resume(paymentIntent)
  }

  override fun onFailure(e: TerminalException) {
    continuation.resumeWithException(e)
  }
}
