package com.ixrirel.hosts.services

import kotlinx.coroutines.flow.FlowCollector

// Passes only true values on to the downstream collector.
class FilteredFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * False values are dropped, so downstream sees only true emissions.
     */
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
