/*
 * Wraps a downstream collector, turning each check-in count into a display total with a checked-in
 * fraction and passing it on.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.TicketCheckInCount
import kotlinx.coroutines.flow.FlowCollector

// Collector that maps check-in summary to display total and emits downstream
class CheckInsTotalMapper(
    private val downstream: FlowCollector<CheckInsDisplayTotal>
) : FlowCollector<TicketCheckInCount> {
    override suspend fun emit(value: TicketCheckInCount) {
        val checkedIn = value.checkedInCount
        val total = value.totalCount
        // The fraction stays between 0 and 1 rather than a percent, e.g. 30 of 120 gives 0.25; a
        // zero total yields 0f instead of the NaN that 0/0f would give.
        val percentage = if (total > 0) checkedIn.toFloat() / total else 0f
        downstream.emit(
            CheckInsDisplayTotal(
                checkedIn,
                total,
                percentage
            )
        )
    }
}
