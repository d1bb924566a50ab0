/*
 * Maps each AppConfigState received to its config.isFetching flag and emits that to the downstream
 * collector.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.AppConfigState
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<AppConfigState> {
    override suspend fun emit(value: AppConfigState) {
        downstream.emit(value.config.isFetching)
    }
}
