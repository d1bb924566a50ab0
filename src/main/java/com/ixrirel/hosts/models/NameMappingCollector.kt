/*
 * Forwards each emitted event's document currency to the wrapped collector; a null event or
 * document yields null.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity
import kotlinx.coroutines.flow.FlowCollector

class NameMappingCollector(val collector: FlowCollector<String?>) : FlowCollector<EventEntity?> {
    override suspend fun emit(value: EventEntity?) {
        collector.emit(value?.document?.currency)
    }
}
