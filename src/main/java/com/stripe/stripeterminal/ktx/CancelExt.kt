package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * An extension for the [Cancelable] interface to allow consumers to cancel an operation asynchronously.
 * @param ignoreErrorPredicate An optional predicate to conditionally ignore certain [TerminalException] errors.
 */
fun Cancelable.cancelAsync(ignoreErrorPredicate: (TerminalException) -> Boolean = { false }) {
  // Cancelling a finished operation is skipped here, so no callback is registered for it.
  if (isCompleted) return
  cancel(object : Callback {
    override fun onSuccess() {}
    override fun onFailure(e: TerminalException) {
      // An unignored failure is rethrown on whatever thread invokes the callback, not to the
      // caller of cancelAsync.
      if (!ignoreErrorPredicate(e)) throw e
    }
  })
}
