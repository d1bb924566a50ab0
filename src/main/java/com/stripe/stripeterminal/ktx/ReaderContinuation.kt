/*
 * Adapts ReaderCallback to a coroutine: success resumes the wrapped continuation with the Reader,
 * and failure rethrows the TerminalException to the suspended caller.
 */
package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Implementation of the [ReaderCallback] interface as a coroutine [Continuation].
 */
class ReaderContinuation(
  continuation: Continuation<Reader>,
) : ReaderCallback {
  private val continuation = continuation
  override fun onSuccess(reader: Reader) {
    continuation.resume(reader)
  }

  /**
   * Resuming with an exception makes the awaiting coroutine throw e instead of returning a value.
   */
  override fun onFailure(e: TerminalException) {
    continuation.resumeWithException(e)
  }
}
