package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs when the check-in job of a non-persistent success ends: the shown result holds the scanner
 * until its end time ([TimedSessionBase.getEndMillis]) has passed, then scanning is let through
 * again. The wait is the model's resultJob, so a newer result or cancelPendingCheck cancels it.
 */
class ResultCompletionHandler(private val model: CheckInResultModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val shown = model.checkInResult.value ?: return
        model.resultJob = model.screenModelScope.launch {
            delay(shown.endMillis)
            model.loading.value = false
        }
    }
}
