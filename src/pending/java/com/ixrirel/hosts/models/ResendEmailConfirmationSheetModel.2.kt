package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.Failed
import com.ixrirel.hosts.services.BoxOfficeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResendEmailConfirmationSheetModel(
    private val boxOfficeService: BoxOfficeService,
    private val orderId: String,
) : ScreenModel {

    override fun onDispose() {
    }

    fun sendOrderEmail(
        onComplete: (result: Any?) -> Unit
    ) {
        // Runs on the IO dispatcher, so onComplete is also called off the main thread. Callers
        // must switch threads before they touch UI state.
        screenModelScope.launch(Dispatchers.IO) {

            // onComplete gets true on success, the Failed or ApiError object itself on failure,
            // and null for any other result type.
            when (val result = performSendOrderEmail()) {
                is com.ixrirel.hosts.networking.Success -> {
                    onComplete(true)
                }

                is Failed -> {
                    onComplete(result)
                }

                is ApiError -> {
                    onComplete(result)
                }

                else -> {
                    onComplete(null)
                }
            }
        }

    }
}
