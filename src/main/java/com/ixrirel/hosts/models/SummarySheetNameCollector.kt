/*
 * Maps a nullable event row to its document's currency, emitting null when the event or its
 * document is absent.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity

import kotlinx.coroutines.flow.FlowCollector

class SummarySheetNameCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<EventEntity?> {
    override suspend fun emit(value: EventEntity?) {
        downstream.emit(value?.document?.currency)
    }
}
