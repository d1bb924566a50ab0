/*
 * Mirrors each order emission into TillRefundModel's state. The first non-null order starts the
 * transaction, and later emissions go to handleOrderUpdate.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.OrderEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class ModelStateCollector(
    private val model: TillRefundModel,
    private val firstEmission: Ref.BooleanRef,
) : FlowCollector<OrderEntity?> {

    override suspend fun emit(value: OrderEntity?) {
        model.state.value = model.state.value.copy(
            order = value
        )
        // Nulls before the first order are stored but trigger nothing. For example, null, order,
        // null starts once, then passes null on.
        if (!firstEmission.element && value != null) {
            firstEmission.element = true
            model.startTransaction()
        } else if (firstEmission.element) {
            model.handleOrderUpdate(value)
        }
    }
}
