/*
 * Forwards only true values downstream; a false emission is dropped and nothing is sent.
 */
package com.ixrirel.hosts.services

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector(val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
