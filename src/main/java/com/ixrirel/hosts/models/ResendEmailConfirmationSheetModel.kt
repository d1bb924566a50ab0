package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.EmailFailure
import com.ixrirel.hosts.services.EmailSuccess
import kotlinx.coroutines.launch

class ResendEmailConfirmationSheetModel(
    private val boxOfficeService: BoxOfficeService,
    private val orderId: String
) : ScreenModel {

    /**
     * Sends the order email for this order. No address is passed, so it goes to the order's email, for every
     * request.
     */
    fun sendOrderEmail(onComplete: (Result<Unit>) -> Unit) {
        screenModelScope.launch {
            val result = boxOfficeService.sendOrderEmail(
                orderId = orderId,
                emailTo = null,
                saveEmail = null
            )
            // A failure reason is wrapped in an Exception so the caller receives a standard
            // Result. onComplete runs in screenModelScope's coroutine.
            when (result) {
                is EmailSuccess -> onComplete(Result.success(Unit))
                is EmailFailure -> onComplete(Result.failure(Exception(result.reason)))
            }
        }
    }
}
