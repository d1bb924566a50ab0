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
     * Sends the order email for this order. Null email and ticket ids are passed for every
     * request.
     */
    fun sendOrderEmail(onComplete: (Result<Unit>) -> Unit) {
        screenModelScope.launch {
            val result = boxOfficeService.sendOrderEmail(
                orderId = orderId,
                email = null,
                ticketIds = null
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
