/*
 * Adapts an order-id collector to take till terminal rows, emitting each row's orderId, or null
 * for a null row.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.TillTerminalEntity
import kotlinx.coroutines.flow.FlowCollector

private class OrderIdCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<TillTerminalEntity?> {
    override suspend fun emit(value: TillTerminalEntity?) {
        collector.emit(value?.orderId)
    }
}
