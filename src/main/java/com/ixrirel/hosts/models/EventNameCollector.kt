/*
 * Maps a nullable event row to its name for downstream collectors, using an empty string when
 * there is no event.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity

import kotlinx.coroutines.flow.FlowCollector

class EventNameCollector(private val downstream: FlowCollector<String>) :
    FlowCollector<EventEntity?> {
    override suspend fun emit(value: EventEntity?) {
        downstream.emit(value?.name ?: "")
    }
}
