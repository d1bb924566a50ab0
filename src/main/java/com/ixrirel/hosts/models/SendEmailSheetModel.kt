package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.EmailFailure
import com.ixrirel.hosts.services.EmailSuccess
import com.ixrirel.hosts.state.SellManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendEmailSheetModel (
    private val boxOfficeService: BoxOfficeService,
    private val sellManager: SellManager,
    private val orderId: String
) : ScreenModel{

    /**
     * Runs on the IO dispatcher, so onComplete may be invoked off the main thread; a failure carries
     * the server's reason.
     */
    fun sendOrderEmail(email: String?, withReceipt: Boolean, onComplete: (Result<Unit>) -> Unit) {
        screenModelScope.launch(Dispatchers.IO) {
            when (val result = boxOfficeService.sendOrderEmail(
                emailTo = email,
                saveEmail = withReceipt,
                orderId = orderId,
            )) {
                is EmailSuccess -> onComplete(Result.success(Unit))
                is EmailFailure -> onComplete(Result.failure(Exception(result.reason)))
            }
        }

    }

    /**
     * What the send-email sheet calls: sends the order email to the address the buyer gave and keeps
     * it on the order; onSuccess or onError (with the reason) runs when the server answers.
     */
    fun sendEmail(email: String, onSuccess: () -> Unit, onError: (String) -> Unit) =
        sendOrderEmail(email, true) { result -> result.fold({ onSuccess() }, { onError(it.message ?: "") }) }

    override fun onDispose() {

    }
}
