/*
 * Turns a nullable event date row into display text: its start date formatted by DateTimeUtils, or
 * an empty string when there is no row.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.util.DateTimeUtils

import kotlinx.coroutines.flow.FlowCollector

class EventDateCollector(private val downstream: FlowCollector<String>) : FlowCollector<EventDateEntity?> {
    override suspend fun emit(value: EventDateEntity?) {
        downstream.emit(value?.let { DateTimeUtils.formatDateTime(it.startDate) } ?: "")
    }
}
