/*
 * Forwards each emitted event's name to the downstream collector.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity
import kotlinx.coroutines.flow.FlowCollector

private class CurrentEventNameCollector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<EventEntity?> {
    override suspend fun emit(value: EventEntity?) {
        // A null event sends null downstream instead of being skipped.
        downstream.emit(value?.name)
    }
}
