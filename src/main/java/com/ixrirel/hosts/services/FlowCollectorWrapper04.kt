package com.ixrirel.hosts.services

import kotlinx.coroutines.flow.FlowCollector

/** ModeFlow's tag 3: hands every value on to the downstream collector unchanged. */
class FlowCollectorWrapper04(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
