/*
 * Forwards each SelectedEvent downstream as an (eventId, eventDateId) pair, and a null event as
 * null.
 */
package com.ixrirel.hosts.state

import kotlinx.coroutines.flow.FlowCollector

class SelectedEventPairCollector(
    val downstream: FlowCollector<Pair<String, String>?>
) : FlowCollector<SelectedEvent?> {

    override suspend fun emit(value: SelectedEvent?) {
        downstream.emit(value?.let { it.eventId to it.eventDateId })
    }

}
