package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Implementation of the JVM [Callback] interface as a coroutine [Continuation].
 * @param shouldIgnoreException An optional function to conditionally ignore an [TerminalException]
 */
class NoOpCallback(
  continuation: Continuation<Unit>,
  private val shouldIgnoreException: (TerminalException) -> Boolean = { false },
) : Callback {
  private val continuation = continuation
  override fun onSuccess() {
    continuation.resume(Unit)
  }

  override fun onFailure(e: TerminalException) {
    // An ignored failure resumes normally, so the awaiting coroutine sees success instead of an
    // exception.
    if (shouldIgnoreException(e)) {
      continuation.resume(Unit)
      return
    }
    // Each continuation may be resumed once; a second callback after resuming would throw.
    continuation.resumeWithException(e)
  }
}
