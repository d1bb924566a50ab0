package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.state.SellManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendEmailSheetModel (
    private val boxOfficeService: BoxOfficeService,
    private val sellManager: SellManager,
    private val orderId: String
) : ScreenModel{

    /**
     * Runs on the IO dispatcher, so onComplete may be invoked off the main thread. If no box
     * office order is loaded, nothing is sent and onComplete is never called.
     */
    fun sendOrderEmail(email: String?, withReceipt: Boolean, onComplete: (Result<Unit>) -> Unit) {
        screenModelScope.launch(Dispatchers.IO) {
            sellManager.boxOfficeOrder.value?.let {
                // With no ticket order set this becomes the string "null", because toString is
                // applied to a null id.
                val folder = it.ticketOrderSet.firstOrNull()?.id.toString()
                boxOfficeService.sendOrderEmail(
                    email = email,
                    sendMethodReceipts = withReceipt,
                    orderId = it.id.toString(),
                    folder = folder,
                    onComplete = onComplete
                )
            }
        }

    }

    override fun onDispose() {

    }
}
