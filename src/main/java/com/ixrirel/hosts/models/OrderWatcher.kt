package com.ixrirel.hosts.models

/**
 * Job: Observes the stored order and hands every change to the model.
 */
class OrderWatcher(private val model: TillRefundModel) {
    suspend fun run() {
        var hasEmitted = false
        // Runs until the caller's coroutine is cancelled, since the stored order is observed
        // indefinitely.
        model.eventService.orderDao.observeOrderById(model.orderId).collect { orderEntity ->
            hasEmitted = true
            model.handleOrderUpdate(orderEntity)
        }
    }
}
