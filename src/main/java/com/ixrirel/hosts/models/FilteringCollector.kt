/*
 * Forwards only true values to the downstream collector and drops every false emission.
 */
package com.ixrirel.hosts.models

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
