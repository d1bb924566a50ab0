/*
 * Turns each emitted list of group filter entities into the list of their group ids, in the same
 * order and size, and passes it downstream at once; an empty list goes on as an empty list.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInGroupFilterEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector that maps entity groupIds.
 */
private class GroupIdMappingCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<List<CheckInGroupFilterEntity>> {
    override suspend fun emit(value: List<CheckInGroupFilterEntity>) {
        val const = value.map { it.groupId }
        downstream.emit(const)
    }
}
