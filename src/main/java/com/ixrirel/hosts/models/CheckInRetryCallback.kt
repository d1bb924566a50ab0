/*
 * Callback that ignores its throwable argument, cancels the model's result job and relaunches
 * doCheckInOrOut for the stored ticket and layout on the IO dispatcher, saving the new job as
 * checkInJob.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.TicketEntity
import kotlinx.coroutines.launch

class CheckInRetryCallback(
    val model: CheckInResultModel,
    val request: TicketEntity,
    val layoutType: CheckInResult.Success.LayoutType
) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        // remove previous result job and restart check in
        model.resultJob?.cancel()
        model.checkInJob = model.screenModelScope.launch(model.ioDispatcher) {
            doCheckInOrOut(model, request, layoutType)
        }
    }
}
