/*
 * Turns each app config state into its config's requirePermission flag and emits that flag
 * downstream.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.AppConfigState
import kotlinx.coroutines.flow.FlowCollector

private class MappedBooleanCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<AppConfigState> {
    override suspend fun emit(value: AppConfigState) {
        downstream.emit(value.config.requirePermission)
    }
}
