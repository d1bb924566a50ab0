/*
 * Adapts a string collector to take event rows, emitting the name of the first app profile
 * matching profileName.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity
import kotlinx.coroutines.flow.FlowCollector

private class ProfileNameCollector(
    private val collector: FlowCollector<String?>,
    private val profileName: String
) : FlowCollector<EventEntity?> {
    override suspend fun emit(value: EventEntity?) {
        // Emits null when the row, document or profile list is null, or nothing matches.
        collector.emit(value?.document?.appProfiles?.firstOrNull { it.profile == profileName }?.name)
    }
}
