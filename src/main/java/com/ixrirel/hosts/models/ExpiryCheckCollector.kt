/*
 * Maps each emitted event date to whether its end has passed and forwards that Boolean; a null
 * date counts as not expired.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventDateEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Clock
import kotlin.time.Instant

class ExpiryCheckCollector(private val out: FlowCollector<Boolean>) :
    FlowCollector<EventDateEntity?> {
    override suspend fun emit(value: EventDateEntity?) {
        val eventDate = value
        val isExpired = if (eventDate != null) {
            val endInstant = Instant.parse(eventDate.endDate)
            val now = Clock.System.now()
            // The comparison is strict, so an end equal to now is not yet expired.
            endInstant < now
        } else {
            false
        }
        out.emit(isExpired)
    }
}
