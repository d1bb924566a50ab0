/*
 * Completion handler that ignores the error it receives. It launches runHideToasterAfterDelay on
 * the owner's screen scope and IO dispatcher, and stores the new job in owner.resultJob, replacing
 * the one held there.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.launch

class HideToasterCallback(private val owner: CheckInResultModel) :
    Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        owner.resultJob =
            owner.screenModelScope.launch(owner.ioDispatcher) {
                owner.runHideToasterAfterDelay()
            }
    }
}
